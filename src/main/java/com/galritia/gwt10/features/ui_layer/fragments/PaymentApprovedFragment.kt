/*
 * Shows the details of an approved withdrawal, taken from the navigation argument, and offers a
 * link back to the account dashboard.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R

class PaymentApprovedFragment : Fragment() {

    private val args by navArgs<PaymentApprovedFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment_approved, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val withdraw = args.withdraw
        // Each value is interpolated with its own toString and no number formatting, and a null
        // value appears as the text "null".
        view.findViewById<TextView>(R.id.amount).text = "Amount: ${withdraw.amount}"
        view.findViewById<TextView>(R.id.bank).text = "Bank: ${withdraw.bank}"
        view.findViewById<TextView>(R.id.account_name).text = "Account name: ${withdraw.accountName}"
        view.findViewById<TextView>(R.id.account_number).text = "Account number: ${withdraw.accountNumber}"
        // Back to the account dashboard, which fetches the stored balance again when it resumes.
        view.findViewById<View>(R.id.dashboard_txt).setOnClickListener {
            // Passing false keeps accountDashboardFragment on the stack. If that screen is not on
            // the back stack, popBackStack returns false and nothing changes.
            findNavController().popBackStack(R.id.accountDashboardFragment, false)
        }
    }
}
