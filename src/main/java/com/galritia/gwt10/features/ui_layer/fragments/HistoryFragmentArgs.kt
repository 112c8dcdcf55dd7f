/*
 * Reads the history screen's DesignModel from "design_model" and its User from "user"; if either
 * key is missing or null, its non-null cast throws.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User

data class HistoryFragmentArgs(
  val designModel: DesignModel,
  val user: User
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryFragmentArgs {
      bundle.classLoader = HistoryFragmentArgs::class.java.classLoader
      return HistoryFragmentArgs(bundle.get("design_model") as DesignModel, bundle.get("user") as User)
    }
  }
}
