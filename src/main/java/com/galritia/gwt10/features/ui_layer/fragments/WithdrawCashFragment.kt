/*
 * Lets a user withdraw money to a bank account. It takes the user and an amount from the
 * navigation arguments, shows a balance, and on each withdraw tap checks four text fields and the
 * entered amount. It then subtracts the amount from the user object in place and asks the shared
 * view model to save it. If the reply message is anything but success (ignoring case), it puts the
 * old balance back and shows an error. On success it builds a withdrawal record from the fields
 * and navigates to the approved screen. The progress loader shown before the balance check is
 * hidden again in each result branch.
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
import com.galritia.gwt10.databinding.FragmentWithdrawCashBinding
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.data_layer.Withdraw
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class WithdrawCashFragment : Hilt_WithdrawCashFragment() {


    private val binding: FragmentWithdrawCashBinding by viewBinding {
        FragmentWithdrawCashBinding.bind(it)
    }

    private val args: WithdrawCashFragmentArgs by navArgs()

    private val viewModel: GWTViewModel by viewModels()


    @Inject
    lateinit var progressLoader: ProgressLoader


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_withdraw_cash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = args.user
        val amount = args.amount
        // Without a user argument, nothing is displayed or wired, so tapping withdraw does
        // nothing.
        user?.let {
            initView(it, amount)
            setViewsListener(it, amount)
        }
    }

    private fun setViewsListener(user: User, amount: Float?) {
        // Falls back to the passed amount when the user's balance is not a number.
        val amtValue = if (user.balance.isNaN())
            // When the balance is NaN and no amount was passed, the limit is 0.0, so every
            // positive entry is refused as above balance.
            amount?.toDouble() ?: 0.0
        else user.balance
        println("User:::::$user")
        // amtValue is fixed when the listener is set, while the subtraction below reads
        // user.balance at tap time.
        binding.withdrawTxt.setOnClickListener {
            try {
                // All four fields must be non-blank before the amount is parsed at all.
                if (binding.amountTxt.text.toString()
                        .isBlank() || binding.textView110.text.toString().isBlank()
                    || binding.accountNumber.text.toString()
                        .isBlank() || binding.accountName.text.toString().isBlank()
                ) {
                    Toast.makeText(
                        requireContext(),
                        "Fill all editable fields",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Unparseable text becomes NaN, so the single check below rejects bad text as
                    // well as zero, negative and infinite values. For example, "abc", "-5" and
                    // "Infinity" are all refused.
                    val withdraw: Double = binding.amountTxt.text.toString().toDoubleOrNull() ?: Double.NaN

                    if (withdraw.isNaN() || withdraw.isInfinite() || withdraw <= 0.0) {
                        Toast.makeText(
                            requireContext(),
                            "Enter a valid amount",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    progressLoader.show("Withdrawing fund....")
                    // Example: with a limit of 100.0, an entry of 40 leaves a balance of 60.0 and
                    // is saved, while an entry of 150 goes to the else branch.
                    if (amtValue >= withdraw) {
                        // previous keeps the old balance because user is changed before the save
                        // and must be restored if the save fails.
                        val previous = user.balance
                        val balance = user.balance - withdraw
                        user.balance = balance
                        viewModel.updateUser(user) { response ->
                            println(":::::::::$response")
                            // The outcome depends only on the reply message in lower case, so
                            // "Success" and "SUCCESS" both count as success.
                            when (response.message.lowercase()) {
                                "success" -> {
                                    progressLoader.hide()
                                    // The record keeps the raw amount text as typed, not the
                                    // parsed number.
                                    val model = Withdraw(
                                        bank = binding.textView110.text.toString(),
                                        accountName = binding.accountName.text.toString(),
                                        accountNumber = binding.accountNumber.text.toString(),
                                        amount = binding.amountTxt.text.toString()
                                    )
                                    findNavController().navigate(
                                        WithdrawCashFragmentDirections
                                            .actionWithdrawCashFragmentToPaymentApprovedFragment(
                                                user,
                                                model
                                            )
                                    )
                                }
                                else -> {
                                    // Undoes the in-place subtraction so this screen's user object
                                    // shows the old balance again.
                                    user.balance = previous
                                    progressLoader.hide()
                                    Toast.makeText(
                                        requireContext(),
                                        "Unable to withdraw fund.",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                        }
                    } else {
                        // The loader was shown just before the balance check, so this branch hides
                        // it as well.
                        progressLoader.hide()
                        Toast.makeText(
                            requireContext(),
                            "You can't withdraw above balance",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (ex: Exception) {
                // Any exception from the tap handling is printed and otherwise ignored, so the tap
                // simply ends.
                ex.printStackTrace()
            }
        }
    }

    private fun initView(user: User, amount: Float?) {
        // Shows the same value the withdrawal limit is based on: the passed amount when the
        // balance is NaN, otherwise the balance, formatted through the balance_amount string.
        if (user.balance.isNaN())
            binding.amtTxt.setText(getString(R.string.balance_amount, amount))
        else
            binding.amtTxt.setText(getString(R.string.balance_amount, user.balance))
    }
}
