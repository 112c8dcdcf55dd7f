package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

data class UploadDesignFragmentArgs(
  val user: User? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UploadDesignFragmentArgs {
      // The bundle needs this class loader to find User when it unparcels.
      bundle.classLoader = UploadDesignFragmentArgs::class.java.classLoader
      return UploadDesignFragmentArgs(bundle.get("user") as User?)
    }
  }
}
