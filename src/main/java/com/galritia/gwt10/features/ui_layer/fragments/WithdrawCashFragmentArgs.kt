/*
 * Parses the withdraw screen's optional user and its required amount, and fails with
 * IllegalArgumentException when "amount" is absent.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User

data class WithdrawCashFragmentArgs(
  val user: User? = null,
  val amount: Float
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawCashFragmentArgs {
      bundle.classLoader = WithdrawCashFragmentArgs::class.java.classLoader
      // getFloat returns 0f for a missing key, so without this check a missing amount would read
      // as 0.0.
      if (!bundle.containsKey("amount")) {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      return WithdrawCashFragmentArgs(bundle.get("user") as User?, bundle.getFloat("amount"))
    }
  }
}
