/*
 * Reads the transaction and user that both payment routes put in the bundle; both are required, so
 * an absent or wrongly typed value makes fromBundle throw instead of yielding null.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

data class ConfirmOrderFragmentArgs(
  val transaction: TransactionModel,
  val user: User
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmOrderFragmentArgs {
      bundle.classLoader = ConfirmOrderFragmentArgs::class.java.classLoader
      return ConfirmOrderFragmentArgs(bundle.get("transaction") as TransactionModel, bundle.get("user") as User)
    }
  }
}
