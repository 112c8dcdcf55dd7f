/*
 * Reads the required User for the email-signup screen from a Bundle; a missing or null "user"
 * makes the non-null cast throw rather than raise an IllegalArgumentException.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

data class EmailSignupFragmentArgs(
  val user: User
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailSignupFragmentArgs {
      bundle.classLoader = EmailSignupFragmentArgs::class.java.classLoader
      return EmailSignupFragmentArgs(bundle.get("user") as User)
    }
  }
}
