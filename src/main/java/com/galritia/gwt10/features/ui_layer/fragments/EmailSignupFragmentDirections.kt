/*
 * Holds the single route from email signup to the dashboard, packing the signed-up user and the
 * full user list into a Bundle under "user" and "users".
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class EmailSignupFragmentDirections private constructor() {
  private data class ActionEmailSignupFragmentToDashboardNavigation(
    val user: User,
    val users: Array<User>
  ) : NavDirections {
    override val actionId: Int = R.id.action_emailSignupFragment_to_dashboard_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // An empty array is still stored, so the "users" key is present even when there are no
        // users.
        result.putParcelableArray("users", this.users)
        return result
      }
  }

  companion object {
    fun actionEmailSignupFragmentToDashboardNavigation(user: User, users: Array<User>): NavDirections =
        ActionEmailSignupFragmentToDashboardNavigation(user, users)
  }
}
