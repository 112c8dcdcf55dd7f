/*
 * Builds the action from the withdraw screen to the payment-approved screen. The user and the
 * withdrawal record both go in as parcelables, in a Bundle created anew on each read of arguments.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.data_layer.Withdraw

/**
 * The keys "user" and "withdraw" are the ones PaymentApprovedFragmentArgs reads.
 */
class WithdrawCashFragmentDirections private constructor() {
  private data class ActionWithdrawCashFragmentToPaymentApprovedFragment(
    val user: User,
    val withdraw: Withdraw
  ) : NavDirections {
    override val actionId: Int = R.id.action_withdrawCashFragment_to_paymentApprovedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        result.putParcelable("withdraw", this.withdraw)
        return result
      }
  }

  companion object {
    /**
     * The factory is the only way to create the action, since the action class is private. Both
     * parameters are non-null, so the approved screen never gets a null from this path.
     */
    fun actionWithdrawCashFragmentToPaymentApprovedFragment(user: User, withdraw: Withdraw):
        NavDirections = ActionWithdrawCashFragmentToPaymentApprovedFragment(user, withdraw)
  }
}
