/*
 * Defines the one route from the sold-items screen into withdrawal, carrying the user as a
 * Parcelable under "user" and the amount as a Float under "amount".
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class ItemSoldFragmentDirections private constructor() {
  private data class ActionItemSoldFragmentToWithdrawNavigation(
    val user: User,
    val amount: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_itemSoldFragment_to_withdraw_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // The amount is stored as a Float, not a Double, so the receiving side must read it with
        // getFloat.
        result.putFloat("amount", this.amount)
        return result
      }
  }

  companion object {
    fun actionItemSoldFragmentToWithdrawNavigation(user: User, amount: Float): NavDirections =
        ActionItemSoldFragmentToWithdrawNavigation(user, amount)
  }
}
