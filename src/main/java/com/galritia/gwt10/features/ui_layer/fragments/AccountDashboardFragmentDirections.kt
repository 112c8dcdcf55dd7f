/*
 * Creates the dashboard's three outgoing actions: item sold, profile editing and withdrawal. Each
 * factory returns a private NavDirections data class whose arguments getter packs user into a new
 * Bundle, plus amount for the withdrawal.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class AccountDashboardFragmentDirections private constructor() {
  private data class ActionAccountDashboardFragmentToItemSoldFragment(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountDashboardFragment_to_itemSoldFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  /**
   * Same argument shape as the item-sold action; only actionId differs, so the graph decides where
   * each one leads.
   */
  private data class ActionAccountDashboardFragmentToEditProfileFragment(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountDashboardFragment_to_editProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  /**
   * The balance travels as a float under "amount", the type withdraw_navigation declares.
   */
  private data class ActionAccountDashboardFragmentToWithdrawNavigation(
    val user: User,
    val amount: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountDashboardFragment_to_withdraw_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // Float holds about seven significant digits, so a value like 12345.67 comes back as
        // 12345.669921875.
        result.putFloat("amount", this.amount)
        return result
      }
  }

  companion object {
    fun actionAccountDashboardFragmentToItemSoldFragment(user: User): NavDirections =
        ActionAccountDashboardFragmentToItemSoldFragment(user)

    fun actionAccountDashboardFragmentToEditProfileFragment(user: User): NavDirections =
        ActionAccountDashboardFragmentToEditProfileFragment(user)

    /**
     * The factory takes a Float, so a caller holding another numeric type converts before calling.
     */
    fun actionAccountDashboardFragmentToWithdrawNavigation(user: User, amount: Float):
        NavDirections = ActionAccountDashboardFragmentToWithdrawNavigation(user, amount)
  }
}
