/*
 * Parses the originality-test screen's arguments: a required User and an optional DesignModel that
 * defaults to null.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User

data class OriginatingTestFragmentArgs(
  val user: User,
  val design: DesignModel? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OriginatingTestFragmentArgs {
      bundle.classLoader = OriginatingTestFragmentArgs::class.java.classLoader
      // A missing "user" key and a key holding null raise IllegalArgumentException with different
      // messages.
      if (!bundle.containsKey("user")) {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val user = bundle.get("user") as User?
          ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
      // There is no containsKey check for "design", so an absent key simply gives null.
      return OriginatingTestFragmentArgs(user, bundle.get("design") as DesignModel?)
    }
  }
}
