package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

data class CreateDesignProfileFragmentArgs(
  val user: User
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateDesignProfileFragmentArgs {
      // The bundle needs this class loader to find User when it unparcels.
      bundle.classLoader = CreateDesignProfileFragmentArgs::class.java.classLoader
      return CreateDesignProfileFragmentArgs(bundle.get("user") as User)
    }
  }
}
