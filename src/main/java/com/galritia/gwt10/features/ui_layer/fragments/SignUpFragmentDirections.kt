/*
 * Builds the navigation actions leading away from the sign-up screen. The sign-in action carries
 * no arguments. The terms action carries a tracker string and an optional User, which it packs
 * into a Bundle when the navigation component asks for its arguments.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User
import java.io.Serializable

/**
 * The constructor is private, so callers use only the companion factory methods.
 */
class SignUpFragmentDirections private constructor() {
  private data class ActionSignUpFragmentToTermsNavigation(
    val tracker: String,
    val user: User? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_signUpFragment_to_terms_navigation

    /**
     * The user goes under "user" as a Parcelable if User implements Parcelable, otherwise as a
     * Serializable. If User implements neither, no user entry is written. The tracker is always
     * stored under "tracker".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("user", this.user as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("user", this.user as Serializable?)
        }
        result.putString("tracker", this.tracker)
        return result
      }
  }

  companion object {
    fun actionSignUpFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_signInFragment)

    fun actionSignUpFragmentToTermsNavigation(tracker: String, user: User? = null): NavDirections =
        ActionSignUpFragmentToTermsNavigation(tracker, user)
  }
}
