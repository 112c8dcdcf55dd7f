/*
 * Reads the profile screen's optional user and design list. The Parcelable array from the Bundle
 * is cast element by element into an Array<DesignModel>, and a missing "designs" key yields null
 * rather than an empty array.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User

data class ViewProfileFragmentArgs(
  val user: User? = null,
  val designs: Array<DesignModel>? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewProfileFragmentArgs {
      bundle.classLoader = ViewProfileFragmentArgs::class.java.classLoader
      return ViewProfileFragmentArgs(
        bundle.get("user") as User?,
        bundle.getParcelableArray("designs")?.map { it as DesignModel }?.toTypedArray()
      )
    }
  }
}
