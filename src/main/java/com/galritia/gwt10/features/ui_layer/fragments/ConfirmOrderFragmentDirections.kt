/*
 * The one way out of order confirmation: to the dashboard, with the current user and the full
 * users list.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class ConfirmOrderFragmentDirections private constructor() {
  private data class ActionConfirmOrderFragmentToDashboardFragment2(
    val user: User,
    val users: Array<User>
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmOrderFragment_to_dashboardFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // Stored as a Parcelable array; DashboardFragmentArgs reads it back with
        // getParcelableArray, casts each element to User, and throws if this key is missing.
        result.putParcelableArray("users", this.users)
        return result
      }
  }

  companion object {
    fun actionConfirmOrderFragmentToDashboardFragment2(user: User, users: Array<User>):
        NavDirections = ActionConfirmOrderFragmentToDashboardFragment2(user, users)
  }
}
