package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

data class SuccessFragmentArgs(
  val user: User
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessFragmentArgs {
      // The bundle needs this class loader to find User when it unparcels.
      bundle.classLoader = SuccessFragmentArgs::class.java.classLoader
      return SuccessFragmentArgs(bundle.get("user") as User)
    }
  }
}
