/*
 * Carries the sign-up flow into the purchase terms screen, bundling the new user, the tracker
 * string and the transaction under "user", "tracker" and "transaction". The companion factory is
 * the only way to create the direction, since both the data class and the outer constructor are
 * private.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

class SignUpFragmentUpdatedDirections private constructor() {
  private data class ActionSignUpFragmentUpdatedToTermsAndConditionFragmentPurchase(
    val user: User,
    val tracker: String,
    val transaction: TransactionModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_signUpFragmentUpdated_to_termsAndConditionFragmentPurchase

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // The tracker is a String, so it is stored with putString rather than as a Parcelable.
        result.putString("tracker", this.tracker)
        result.putParcelable("transaction", this.transaction)
        return result
      }
  }

  companion object {
    fun actionSignUpFragmentUpdatedToTermsAndConditionFragmentPurchase(
      user: User,
      tracker: String,
      transaction: TransactionModel
    ): NavDirections =
        ActionSignUpFragmentUpdatedToTermsAndConditionFragmentPurchase(user, tracker, transaction)
  }
}
