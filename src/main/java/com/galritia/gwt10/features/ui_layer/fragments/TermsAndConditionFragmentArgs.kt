package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

/**
 * tracker is "onboarding" from sign up and "support" from the support screen; the fragment checks
 * both values for null itself, so a missing key gives null here rather than an exception.
 */
data class TermsAndConditionFragmentArgs(
  val user: User? = null,
  val tracker: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TermsAndConditionFragmentArgs {
      bundle.classLoader = TermsAndConditionFragmentArgs::class.java.classLoader
      return TermsAndConditionFragmentArgs(bundle.get("user") as User?, bundle.getString("tracker"))
    }
  }
}
