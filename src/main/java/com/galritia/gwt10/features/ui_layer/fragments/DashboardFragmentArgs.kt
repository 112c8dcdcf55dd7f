package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

/**
 * users is required: every action into dashboard_navigation (and to dashboardFragment2) passes it.
 */
data class DashboardFragmentArgs(
  val user: User? = null,
  val users: Array<User>
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
      bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("users")) {
        throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
      }
      // getParcelableArray returns Parcelable[], so each element is cast to User.
      val users = bundle.getParcelableArray("users")?.map { it as User }?.toTypedArray()
          ?: throw IllegalArgumentException("Argument \"users\" is marked as non-null but was passed a null value.")
      return DashboardFragmentArgs(bundle.get("user") as User?, users)
    }
  }
}
