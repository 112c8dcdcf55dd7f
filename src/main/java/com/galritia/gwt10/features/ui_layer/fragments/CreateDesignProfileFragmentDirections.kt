/*
 * Wraps the single intro-to-details action; the factory returns a private NavDirections whose
 * arguments getter puts the user into a fresh Bundle.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class CreateDesignProfileFragmentDirections private constructor() {
  private data class ActionCreateDesignProfileFragmentToCreateProfileFragment(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_createDesignProfileFragment_to_createProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // "user" is the key CreateProfileFragmentArgs.fromBundle casts to a non-null User, so this
        // value must be present.
        result.putParcelable("user", this.user)
        return result
      }
  }

  companion object {
    fun actionCreateDesignProfileFragmentToCreateProfileFragment(user: User): NavDirections =
        ActionCreateDesignProfileFragmentToCreateProfileFragment(user)
  }
}
