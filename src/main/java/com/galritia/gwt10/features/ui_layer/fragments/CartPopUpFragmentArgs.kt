/*
 * Reads the three required cart arguments; none has a default, so fromBundle returns only when
 * user, transaction and tracker are all present.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

/**
 * Also read by AddCartPopUpConfirmationFragment, whose destination has the same three arguments.
 */
data class CartPopUpFragmentArgs(
  val user: User,
  val transaction: TransactionModel,
  val tracker: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartPopUpFragmentArgs {
      bundle.classLoader = CartPopUpFragmentArgs::class.java.classLoader
      // getString returns null for a missing tracker and !! turns that into an exception; the two
      // casts to non-null types throw likewise on a missing value.
      return CartPopUpFragmentArgs(
        bundle.get("user") as User,
        bundle.get("transaction") as TransactionModel,
        bundle.getString("tracker")!!
      )
    }
  }
}
