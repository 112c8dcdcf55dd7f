/*
 * Same shape as the bank transfer arguments: an optional user and transaction read back from the
 * bundle, each null when its key is missing.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

data class CardPaymentFragmentArgs(
  val user: User? = null,
  val transaction: TransactionModel? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardPaymentFragmentArgs {
      // Must come before the get calls so the lazily unparceled values resolve to this app's
      // classes.
      bundle.classLoader = CardPaymentFragmentArgs::class.java.classLoader
      return CardPaymentFragmentArgs(
        bundle.get("user") as User?,
        bundle.get("transaction") as TransactionModel?
      )
    }
  }
}
