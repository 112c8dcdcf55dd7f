/*
 * Holds the checkout route from the cart pop-up to the purchase terms screen. The factory wraps
 * user, tracker and transaction in a private NavDirections, and its arguments getter writes them
 * into a new Bundle under the same keys CartPopUpFragmentArgs reads, so the tracker chosen
 * upstream is passed on as received.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

/**
 * The guest route to addCartPopUpConfirmationFragment is in SignInFragmentUpdatedDirections.
 */
class CartPopUpFragmentDirections private constructor() {
  private data class ActionCartPopUpFragmentToTermsAndConditionFragmentPurchase(
    val user: User,
    val tracker: String,
    val transaction: TransactionModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartPopUpFragment_to_termsAndConditionFragmentPurchase

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // tracker is the only plain string here; the other two values are written as Parcelables.
        result.putString("tracker", this.tracker)
        result.putParcelable("transaction", this.transaction)
        return result
      }
  }

  companion object {
    fun actionCartPopUpFragmentToTermsAndConditionFragmentPurchase(
      user: User,
      tracker: String,
      transaction: TransactionModel
    ): NavDirections = ActionCartPopUpFragmentToTermsAndConditionFragmentPurchase(user, tracker,
        transaction)
  }
}
