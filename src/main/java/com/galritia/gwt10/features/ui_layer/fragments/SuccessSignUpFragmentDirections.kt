/*
 * Creates the action from the sign-up success screen to the email sign-up screen. The companion
 * function is the only way to build it, since the data class is private, and the Bundle it yields
 * holds "user" and "users".
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class SuccessSignUpFragmentDirections private constructor() {
  /**
   * users may be null; the key is written either way, as a null array.
   */
  private data class ActionSuccessSignUpFragmentToEmailSignupFragment(
    val user: User,
    val users: Array<User>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_successSignUpFragment_to_emailSignupFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // user is non-null in the constructor, so this key always holds a User.
        result.putParcelable("user", this.user)
        result.putParcelableArray("users", this.users)
        return result
      }
  }

  companion object {
    fun actionSuccessSignUpFragmentToEmailSignupFragment(user: User, users: Array<User>? = null):
        NavDirections = ActionSuccessSignUpFragmentToEmailSignupFragment(user, users)
  }
}
