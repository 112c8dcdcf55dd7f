/*
 * Parses the profile page's arguments: a required User and two optional Parcelable arrays, users
 * and designs.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User

data class ProfilePageFragmentArgs(
  val user: User,
  val users: Array<User>? = null,
  val designs: Array<DesignModel>? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfilePageFragmentArgs {
      bundle.classLoader = ProfilePageFragmentArgs::class.java.classLoader
      val user = bundle.get("user") as User?
          ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
      // getParcelableArray returns Parcelable[], so each element is cast one by one and copied
      // into a typed array. A missing key stays null, and an element of the wrong type throws
      // ClassCastException.
      return ProfilePageFragmentArgs(
        user,
        bundle.getParcelableArray("users")?.map { it as User }?.toTypedArray(),
        bundle.getParcelableArray("designs")?.map { it as DesignModel }?.toTypedArray()
      )
    }
  }
}
