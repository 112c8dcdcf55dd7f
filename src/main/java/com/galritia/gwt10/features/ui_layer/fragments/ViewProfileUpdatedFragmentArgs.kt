/*
 * Reads four required arguments without presence checks. A missing array key fails at !! with
 * NullPointerException and a missing object key fails at the cast, rather than with the
 * IllegalArgumentException the other arguments classes throw.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User

data class ViewProfileUpdatedFragmentArgs(
  val users: Array<User>,
  val designModel: DesignModel,
  val designs: Array<DesignModel>,
  val user: User
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewProfileUpdatedFragmentArgs {
      bundle.classLoader = ViewProfileUpdatedFragmentArgs::class.java.classLoader
      return ViewProfileUpdatedFragmentArgs(
        bundle.getParcelableArray("users")!!.map { it as User }.toTypedArray(),
        bundle.get("design_model") as DesignModel,
        bundle.getParcelableArray("designs")!!.map { it as DesignModel }.toTypedArray(),
        bundle.get("user") as User
      )
    }
  }
}
