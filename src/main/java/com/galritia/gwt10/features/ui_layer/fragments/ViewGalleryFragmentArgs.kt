package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

/**
 * All optional: the about screen passes no users, and the guest entry from the splash screen only
 * a blank user and the "splashscreen" tracker.
 */
data class ViewGalleryFragmentArgs(
  val user: User? = null,
  val tracker: String? = null,
  val users: Array<User>? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewGalleryFragmentArgs {
      bundle.classLoader = ViewGalleryFragmentArgs::class.java.classLoader
      return ViewGalleryFragmentArgs(
        bundle.get("user") as User?,
        bundle.getString("tracker"),
        bundle.getParcelableArray("users")?.map { it as User }?.toTypedArray()
      )
    }
  }
}
