/*
 * Builds the three navigation requests that leave the edit-profile screen: two carry the optional
 * user under the key "user", and the logout route carries no arguments. Callers get NavDirections
 * from the companion factories. The private data classes only supply an action id and build a
 * fresh Bundle each time arguments is read.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class EditProfileFragmentDirections private constructor() {
  private data class ActionEditProfileFragmentToChangePersonalDataFragment(
    val user: User?
  ) : NavDirections {
    override val actionId: Int = R.id.action_editProfileFragment_to_changePersonalDataFragment

    /**
     * A null user is still put under "user", so the key is present with a null value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  private data class ActionEditProfileFragmentToChangePasswordNavigation(
    val user: User?
  ) : NavDirections {
    override val actionId: Int = R.id.action_editProfileFragment_to_change_password_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  companion object {
    fun actionEditProfileFragmentToChangePersonalDataFragment(user: User?): NavDirections =
        ActionEditProfileFragmentToChangePersonalDataFragment(user)

    fun actionEditProfileFragmentToChangePasswordNavigation(user: User?): NavDirections =
        ActionEditProfileFragmentToChangePasswordNavigation(user)

    /**
     * Uses ActionOnlyNavDirections because the logout screen takes no arguments.
     */
    fun actionEditProfileFragmentToLogoutScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_logoutScreenFragment)
  }
}
