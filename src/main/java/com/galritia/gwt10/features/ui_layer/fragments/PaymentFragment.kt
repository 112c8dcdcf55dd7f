/*
 * Shows a payment screen for a user and a transaction received as navigation arguments, and lets
 * the user choose between bank transfer and card payment. The layout is inflated in onCreateView,
 * and the view binding then reads that view from onViewCreated onward. Only when both arguments
 * are present does onViewCreated fill in the amount labels and attach the click listeners. Each
 * option navigates onward with the same transaction and user.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentPaymentBinding
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PaymentFragment : Hilt_PaymentFragment() {

    @Inject
    lateinit var progressLoader: ProgressLoader
    var tracker = false

    /**
     * The binding wraps the view returned by onCreateView, so it is only read from onViewCreated
     * onward.
     */
    private val binding: FragmentPaymentBinding by viewBinding(FragmentPaymentBinding::bind)
    private val args: PaymentFragmentArgs by navArgs()
    private val viewModel: GWTViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either argument is null, the layout keeps its default texts and neither payment
        // option responds to taps.
        args.user?.let { user ->
            args.transaction?.let { transaction ->
                initView(user, transaction)
                addEffect()
                setViewsListener(user, transaction)
            }

        }
    }

    private fun addEffect() = with(binding) {

    }

    private fun initView(user: User, transaction: TransactionModel) = with(binding)  {
        // The same balance_amount formatting of transaction.total also fills the pay button's
        // label, so both always show the same amount.
        totalToBePaid.text = getString(R.string.balance_amount, transaction.total)

        pay.text = "Pay ${getString(R.string.balance_amount, transaction.total)} Now"

    }

    private fun setViewsListener(user: User, transaction: TransactionModel) = with(binding) {

        implementEffect()
        bankTransfer.setOnClickListener {
            // The destinations receive the transaction first and then the user, the same order
            // used for the card payment action below.
            findNavController().navigate(PaymentFragmentDirections.actionPaymentFragmentToBankTransferFragment(
                transaction, user
            ))
        }
        bankCard.setOnClickListener {
            findNavController().navigate(PaymentFragmentDirections.actionPaymentFragmentToCardPaymentFragment(
                transaction, user
            ))
        }
    }

    private fun implementEffect() = with(binding) {

    }

}
