/*
 * Rebuilds the bank transfer screen's optional user and transaction from its navigation bundle; a
 * key that is absent gives null for that field rather than an error.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

data class BankTransferFragmentArgs(
  val user: User? = null,
  val transaction: TransactionModel? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BankTransferFragmentArgs {
      // Set before the first get, because the bundle unparcels lazily and must resolve User and
      // TransactionModel through this loader.
      bundle.classLoader = BankTransferFragmentArgs::class.java.classLoader
      return BankTransferFragmentArgs(
        bundle.get("user") as User?,
        bundle.get("transaction") as TransactionModel?
      )
    }
  }
}
