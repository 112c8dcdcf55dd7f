/*
 * Rebuilds the sold-items screen's required User from a Bundle, throwing IllegalArgumentException
 * with a fixed message when "user" is missing or null.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

data class ItemSoldFragmentArgs(
  val user: User
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ItemSoldFragmentArgs {
      // The class loader is set before get so that the Parcelable User can be unmarshalled.
      bundle.classLoader = ItemSoldFragmentArgs::class.java.classLoader
      val user = bundle.get("user") as User?
          ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
      return ItemSoldFragmentArgs(user)
    }
  }
}
