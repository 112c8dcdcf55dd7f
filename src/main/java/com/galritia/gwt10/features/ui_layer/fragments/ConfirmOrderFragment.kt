/*
 * Shows the confirmed order's ID and total from its required transaction argument; the dashboard
 * link asks GWTViewModel for the users, then navigates to the dashboard with them and the current
 * user.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ConfirmOrderFragment : Hilt_ConfirmOrderFragment() {
    private val args by navArgs<ConfirmOrderFragmentArgs>()
    /**
     * Scoped to this fragment through viewModels(), not shared with the activity.
     */
    private val viewModel: GWTViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_confirm_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // args.transaction and args.user are non-null here, because ConfirmOrderFragmentArgs
        // throws when either is missing.
        view.findViewById<TextView>(R.id.name).text = "Order ID: ${args.transaction.id}"
        view.findViewById<TextView>(R.id.amount).text =
            "Total paid: ${getString(R.string.balance_amount, args.transaction.total)}"
        // Navigation waits for retrieveUser's callback; the users it returns become an array
        // because the dashboard action and DashboardFragmentArgs carry them as Array<User>.
        view.findViewById<View>(R.id.dashboard_txt).setOnClickListener {
            // The dashboard needs the users list as well as the user.
            viewModel.retrieveUser { users ->
                findNavController().navigate(
                    ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToDashboardFragment2(
                        args.user, users.toTypedArray()
                    )
                )
            }
        }
    }
}
