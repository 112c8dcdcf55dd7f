/*
 * Offers one action, from the about-me screen to the verification screen, carrying the user as a
 * Parcelable under user. The data class gives value equality, and arguments is rebuilt on each
 * read.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class AboutMeFragmentDirections private constructor() {
  private data class ActionAboutMeFragmentToVerificationFragment(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_aboutMeFragment_to_verificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  companion object {
    fun actionAboutMeFragmentToVerificationFragment(user: User): NavDirections =
        ActionAboutMeFragmentToVerificationFragment(user)
  }
}
