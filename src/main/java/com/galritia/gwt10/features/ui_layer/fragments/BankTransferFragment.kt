/*
 * Runs a two-step payment for a user and transaction passed in as navigation arguments. The total
 * is shown on the pay button. Tapping it saves the transaction through the view model and then, if
 * that succeeds, records a fund entry. The screen moves on to order confirmation only when both
 * calls report success. The progress loader shown at the start is hidden in each outcome of the
 * two callbacks.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentBankTransferBinding
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class BankTransferFragment : Hilt_BankTransferFragment() {
    /**
     * Binds to the view inflated in onCreateView, so it can only be used from onViewCreated
     * onward.
     */
    private val binding by viewBinding(FragmentBankTransferBinding::bind)

    @Inject
    lateinit var progressLoader: ProgressLoader

    /**
     * Scoped to this fragment, so the view model is not shared with other screens.
     */
    private val viewModel by viewModels<GWTViewModel>()
    private val args by navArgs<BankTransferFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bank_transfer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up only when both arguments are non-null; otherwise the pay button keeps
        // its layout text and gets no click listener.
        args.user?.let { user ->
            args.transaction?.let { transaction ->
                initView(user, transaction)
                setViewListener(user, transaction)
            }
        }
    }

    private fun initView(user: User, transactions: TransactionModel) {
        binding.bankName.requestFocus()

        // Puts the literal label before the total formatted through the balance_amount resource.
        binding.pay.text = "Confirm Payment ${getString(
            R.string.balance_amount,
            transactions.total
        )}"
    }

    private fun setViewListener(user: User, transaction: TransactionModel) {
        binding.pay.setOnClickListener {
            pay(user, transaction)
        }
    }


    fun pay(user: User, transaction: TransactionModel) {
        progressLoader.show("Purchasing Design....")
        viewModel.saveTransaction(transaction, user) {
            // The message is lowercased first, so "Success" or "SUCCESS" also pass.
            if (it.message.lowercase() == "success") {
                val uuid = UUID.randomUUID().toString()
                // Keeps the first 16 of the 36 characters of the UUID string, which includes its
                // first two hyphens.
                val hexUUID = uuid.substring(0, 16)
                // The beneficiary comes from beneficiaryDesignerID and the purchaser from
                // recipientDesignerID, with the full transaction total as the amount.
                viewModel.createBeneficiary(
                    user = user,
                    fundModel = FundModel(
                        sessionId = hexUUID,
                        createdAt = System.currentTimeMillis(),
                        beneficiaryId = transaction.beneficiaryDesignerID,
                        purchaserId = transaction.recipientDesignerID,
                        amount = transaction.total
                    )
                ) {
                    println("Result :::::$it")
                    // The order is confirmed only once the fund record is saved.
                    progressLoader.hide()
                    if (it.message.lowercase() == "success") {
                        findNavController().navigate(
                            BankTransferFragmentDirections.actionBankTransferFragmentToConfirmOrderFragment(
                                transaction,
                                user
                            )
                        )
                    } else {
                        // Shows the string form of the fund call's response when it does not
                        // succeed.
                        Toast.makeText(requireContext(), it.response.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // If saving the transaction fails, the loader is hidden without any message and
                // the user stays on this screen.
                progressLoader.hide()
            }
        }
    }
}
