/*
 * Collects a card holder name, card number, expiry date and CVV for a purchase passed in through
 * navigation arguments, and shows that purchase's total. Text watchers copy each field into a
 * private string and re-check the pay button after every edit. Pressing pay saves the transaction
 * through GWTViewModel, then records a FundModel between the two designers. Only when both calls
 * report success does it navigate to order confirmation. The card strings only gate the button and
 * are not passed to either view-model call.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentCardPaymentBinding
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CardPaymentFragment : Hilt_CardPaymentFragment() {
    /**
     * The binding wraps the view returned by onCreateView, so it must not be read before that view
     * exists.
     */
    private val binding: FragmentCardPaymentBinding by viewBinding(FragmentCardPaymentBinding::bind)

    @Inject
    lateinit var progressLoader: ProgressLoader
    private val args : CardPaymentFragmentArgs by navArgs()
    private val viewModel: GWTViewModel by viewModels()
    /**
     * These start empty and change only through the text watchers, so an untouched field counts as
     * blank for activateNext.
     */
    private var mCardHolderName: String = ""
    private var mCardNumber: String = ""
    private var mExpireDate: String = ""
    private var mCvv: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_card_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either the user or the transaction argument is null, no text is set and no listeners
        // are attached, so the pay button never reacts.
        args.user?.let { user ->
            args.transaction?.let { transaction ->
                initView(user, transaction)
                doAfterChanges()
                setViewListeners(user, transaction)
            }
        }
    }

    private fun doAfterChanges() {
        binding.holderName.doAfterTextChanged {
            mCardHolderName = it.toString()
            activateNext()
        }
        binding.cardNumber.doAfterTextChanged {
            mCardNumber = it.toString()
            activateNext()
        }
        binding.expireDate.doAfterTextChanged {
            mExpireDate = it.toString()
            activateNext()
        }
        binding.cvv.doAfterTextChanged {
            mCvv = it.toString()
            activateNext()
        }
    }

    // The pay button is only enabled once every card field has been filled in.
    private fun activateNext() {
        // isNotBlank treats whitespace-only input as missing. Nothing checks the length or format
        // of the number, expiry or CVV.
        if (mCardHolderName.isNotBlank() && mCardNumber.isNotBlank() && mExpireDate.isNotBlank() && mCvv.isNotBlank()) {
            binding.pay.apply {
                setBackgroundResource(R.drawable.border_background_blue)
                isEnabled = true
            }
        } else {
            binding.pay.apply {
                setBackgroundResource(R.drawable.disabled_view_background)
                isEnabled = false
            }
        }
    }

    private fun setViewListeners(user: User, transaction: TransactionModel) {
        binding.pay.setOnClickListener {
            pay(user, transaction)
        }

    }

    private fun initView(user: User, transaction: TransactionModel) {
            binding.totalToBePaid.text = getString(R.string.balance_amount, transaction.total)
            // The label and the total view use the same balance_amount formatting of
            // transaction.total.
            binding.pay.text = "Pay ${getString(R.string.balance_amount, transaction.total)} Now"
    }

    fun pay(user: User, transaction: TransactionModel) {
        println("Transaction::::::$transaction")
        // The loader stays visible until one of the failure branches or the second callback hides
        // it.
        progressLoader.show("Purchasing Design....")
        viewModel.saveTransaction(transaction, user) {
            // Success is a case-insensitive match of the message against "success". Any other
            // message is shown as a failure toast.
            if (it.message.lowercase() == "success") {
                // The reference is the first 16 characters of a random UUID string, hyphens
                // included, for example "3f2a9c1e-7b4d-4a".
                val reference = UUID.randomUUID().toString().substring(0,16)
                // The FundModel is stamped with the current epoch milliseconds and carries the
                // transaction's beneficiary and recipient designer IDs and its total.
                val fundModel = FundModel(reference, System.currentTimeMillis(),transaction.beneficiaryDesignerID,transaction.recipientDesignerID,transaction.total)
                viewModel.createBeneficiary(user,fundModel) { result ->
                    println("Result :::::$result")
                    progressLoader.hide()
                    if (result.message.lowercase() == "success") {
                        // The confirm-order screen receives the same transaction and user objects
                        // that arrived as arguments.
                        findNavController().navigate(
                            CardPaymentFragmentDirections.actionCardPaymentFragmentToConfirmOrderFragment(
                                transaction,user
                            )
                        )
                    } else {
                        // If the saved transaction succeeded but this second call fails, only a
                        // toast is shown and the user stays on this screen.
                        Toast.makeText(requireContext(), result.response.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                progressLoader.hide()
                Toast.makeText(requireContext(), it.response.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
