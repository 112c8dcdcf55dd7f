package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

data class SuccessSignUpFragmentArgs(
  val user: User? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessSignUpFragmentArgs {
      // The bundle needs this class loader to find User when it unparcels.
      bundle.classLoader = SuccessSignUpFragmentArgs::class.java.classLoader
      return SuccessSignUpFragmentArgs(bundle.get("user") as User?)
    }
  }
}
