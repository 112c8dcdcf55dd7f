/*
 * Shows a dashboard for the User passed in the navigation arguments: a greeting, the user's photo,
 * first name and balance, plus buttons that open the item-sold, edit-profile and withdraw screens
 * with that user. If the stored balance is NaN, the balance is worked out from the transactions
 * paid to the user, written back to the user and saved through the view model. The field amt holds
 * the last known balance and is shared by the hide/unhide toggle, the withdraw navigation and
 * onResume. onResume fetches the users again and takes the balance from the record whose
 * designerId matches mUser.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.CircleCropTransformation
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.greeting
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentAccountDashboardBinding
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AccountDashboardFragment : Hilt_AccountDashboardFragment(R.layout.fragment_account_dashboard) {

    /**
     * Set only from the navigation argument; onResume matches fetched records against its
     * designerId.
     */
    private var mUser: User? = null
    /**
     * Last known balance, 0.0 until one is found; it is only assigned values that passed a NaN
     * check.
     */
    private var amt: Double = 0.0

    private val binding by viewBinding(FragmentAccountDashboardBinding::bind)
    private val viewModel by viewModels<GWTViewModel>()
    private val args by navArgs<AccountDashboardFragmentArgs>()
    /**
     * True while the real amount is shown and false while the mask is shown.
     */
    private var tracker = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_account_dashboard, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.greetingTxt.text = greeting() + ","
        // When the argument has no user, the balance, view setup and click listeners are all
        // skipped.
        args.user?.let { user ->
            mUser = user
            try {
                // A NaN balance means no balance is stored, so it must be derived from the
                // transactions.
                when (user.balance.isNaN()) {
                    true -> {
                        // No stored balance: compute it from the user's transactions
                        viewModel.retrieveTransactions { result ->
                            if(result.isNotEmpty()){
                                // Only transactions paid to this user count. For example, matching
                                // amounts 10.0 and 5.5 give a totalAmount of 15.5, and no matches
                                // give 0.0.
                                val transactions = result.filter {
                                    it.beneficiaryDesignerID == user.designerId
                                }
                                val totalAmount =transactions.map{
                                    it.amount
                                }.sum()
                                // The sum is NaN if any matching amount is NaN, and in that case
                                // nothing is stored or shown.
                                if(!totalAmount.isNaN()) {
                                    amt =totalAmount
                                    user.balance = totalAmount
                                    // Saves the derived balance so later loads take the else
                                    // branch; the completion callback is left empty.
                                    viewModel.updateUser(user) { }
                                    binding.amtTxt.text =
                                        getString(R.string.balance_amount, totalAmount)
                                }
                            }
                        }
                    }
                    else -> {
                        amt = user.balance
                        binding.amtTxt.text = getString(R.string.balance_amount, user.balance)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
         // In the else branch this runs after the balance text is set, so the mask from initView
         // replaces it until onResume runs.
         initView(user)

            setViewListener(user)
        }
    }



    @SuppressLint("SetTextI18n")
    private fun retrieveUser(user: User) {
        println("@@@@@@@@::::${user}")
        viewModel.retrieveUser { users ->
            val currentUser = users.firstOrNull {
                it.designerId == user.designerId
            }
        }
    }

    private fun initView(user: User) {
        binding.apply {
            photo.load(user.photoUrl) {
                placeholder(R.drawable.downloading)
                transformations(CircleCropTransformation())
            }
            fullName.text = user.firstName
            // Masked placeholder shown until a balance is written over it.
            amtTxt.text = "#,###.##"
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setViewListener(user: User) {
        binding.apply {
            itemSold.setOnClickListener {
                findNavController().navigate(
                    AccountDashboardFragmentDirections
                        .actionAccountDashboardFragmentToItemSoldFragment(
                            user
                        )
                )
            }
            profile.setOnClickListener {
                findNavController().navigate(
                    AccountDashboardFragmentDirections
                        .actionAccountDashboardFragmentToEditProfileFragment(
                            user
                        )
                )
            }
            withdrawCash.setOnClickListener {
                findNavController().navigate(
                    AccountDashboardFragmentDirections
                        .actionAccountDashboardFragmentToWithdrawNavigation(
                            user,
                            amt.toFloat()
                        )
                )
            }
            // Toggles between the masked and the real balance
            hideUnhide.setOnClickListener {
                // The first tap hides the amount and shows the closed-eye icon. The next tap shows
                // amt again with the open-eye icon.
                if (tracker) {
                    amtTxt.text = "#,####.##"
                    tracker = false
                    it.setBackgroundResource(R.drawable.close_eye)
                } else {
                    amtTxt.text = getString(R.string.balance_amount, amt)
                    tracker = true
                    it.setBackgroundResource(R.drawable.unhide)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after onViewCreated, so it replaces the masked text that initView left with
        // the amount held in amt. amt is 0.0 until a balance is known. The real balance shows
        // again, so the toggle and its eye are set back to match.
        tracker = true
        binding.hideUnhide.setBackgroundResource(R.drawable.unhide)
        if (!amt.isNaN()) binding.amtTxt.text = getString(R.string.balance_amount, amt)
        try {
            // Matching uses mUser?.designerId, so records are compared with null when no user was
            // passed.
            viewModel.retrieveUser { result ->
                val storedUser = result.firstOrNull{
                    it.designerId == mUser?.designerId
                }
                // The balance in the freshly fetched record replaces amt when it is a number.
                if (storedUser != null) {
                    val storedBalance = storedUser.balance
                    // A NaN balance in the fetched record leaves amt and the text as they were.
                    if (!storedBalance.isNaN()) {
                        amt = storedBalance
                        binding.amtTxt.text = getString(R.string.balance_amount, storedBalance)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
