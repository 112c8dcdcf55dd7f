/*
 * Validates and reads the two required arguments of the updated sign-in screen, a tracker string
 * and a TransactionModel. The keys are checked in order, tracker first, so a Bundle missing both
 * reports only the tracker.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.TransactionModel

data class SignInFragmentUpdatedArgs(
  val tracker: String,
  val transaction: TransactionModel
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignInFragmentUpdatedArgs {
      bundle.classLoader = SignInFragmentUpdatedArgs::class.java.classLoader
      if (!bundle.containsKey("tracker")) {
        throw IllegalArgumentException("Required argument \"tracker\" is missing and does not have an android:defaultValue")
      }
      // containsKey passes for a key stored with null, so this second check catches that case with
      // its own message.
      val tracker = bundle.getString("tracker")
          ?: throw IllegalArgumentException("Argument \"tracker\" is marked as non-null but was passed a null value.")
      if (!bundle.containsKey("transaction")) {
        throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
      }
      // A value of another type makes the cast throw ClassCastException rather than
      // IllegalArgumentException.
      val transaction = bundle.get("transaction") as TransactionModel?
          ?: throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
      return SignInFragmentUpdatedArgs(tracker, transaction)
    }
  }
}
