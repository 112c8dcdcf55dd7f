package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

data class AccountDashboardFragmentArgs(
  val user: User? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountDashboardFragmentArgs {
      // The bundle needs this class loader to find User when it unparcels.
      bundle.classLoader = AccountDashboardFragmentArgs::class.java.classLoader
      return AccountDashboardFragmentArgs(bundle.get("user") as User?)
    }
  }
}
