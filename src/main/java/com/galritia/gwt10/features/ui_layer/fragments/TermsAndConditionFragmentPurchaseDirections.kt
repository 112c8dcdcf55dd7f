/*
 * Creates the action from the purchase terms screen to the order flow. Unlike
 * TermsAndConditionFragmentPurchaseArgs, whose user may be null, this action requires a non-null
 * user, so a caller holding those arguments must supply one before navigating.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

class TermsAndConditionFragmentPurchaseDirections private constructor() {
  private data class ActionTermsAndConditionFragmentPurchaseToOrderNavigation(
    val user: User,
    val tracker: String,
    val transaction: TransactionModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_termsAndConditionFragmentPurchase_to_order_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        result.putString("tracker", this.tracker)
        // All three values go into one Bundle, built anew on each read.
        result.putParcelable("transaction", this.transaction)
        return result
      }
  }

  companion object {
    fun actionTermsAndConditionFragmentPurchaseToOrderNavigation(
      user: User,
      tracker: String,
      transaction: TransactionModel
    ): NavDirections = ActionTermsAndConditionFragmentPurchaseToOrderNavigation(user, tracker,
        transaction)
  }
}
