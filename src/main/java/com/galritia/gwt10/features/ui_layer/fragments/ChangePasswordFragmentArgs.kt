/*
 * Wraps the single optional user argument; with no "user" key the field is null, and
 * ChangePasswordFragment then falls back to the signed-in account's email.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

data class ChangePasswordFragmentArgs(
  val user: User? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
      bundle.classLoader = ChangePasswordFragmentArgs::class.java.classLoader
      return ChangePasswordFragmentArgs(bundle.get("user") as User?)
    }
  }
}
