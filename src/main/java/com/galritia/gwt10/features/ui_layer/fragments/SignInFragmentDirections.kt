/*
 * Defines the sign-in screen's two routes: to sign-up with no arguments, and to the dashboard with
 * the signed-in user and the full user list.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class SignInFragmentDirections private constructor() {
  private data class ActionSignInFragmentToDashboardNavigation(
    val user: User,
    val users: Array<User>
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_dashboard_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // Uses the same keys, "user" and "users", and the same Parcelable-array form as the
        // email-signup dashboard route, so the dashboard receives one shape from either path.
        result.putParcelableArray("users", this.users)
        return result
      }
  }

  companion object {
    fun actionSignInFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_signUpFragment)

    fun actionSignInFragmentToDashboardNavigation(user: User, users: Array<User>): NavDirections =
        ActionSignInFragmentToDashboardNavigation(user, users)
  }
}
