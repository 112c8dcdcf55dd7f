/*
 * Builds the two actions leaving the cart confirmation screen, to the sign-in and sign-up screens.
 * Each factory wraps tracker and transaction in a private NavDirections data class. Its arguments
 * getter puts the string and the Parcelable transaction into a new Bundle under the keys tracker
 * and transaction.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.TransactionModel

/**
 * Both routes carry the tracker and the transaction; the user comes from signing in or up.
 */
class AddCartPopUpConfirmationFragmentDirections private constructor() {
  private data class ActionAddCartPopUpConfirmationFragmentToSignInFragmentUpdated(
    val tracker: String,
    val transaction: TransactionModel
  ) : NavDirections {
    /**
     * The action id must exist in the navigation graph, and the Bundle keys here must match the
     * argument names that destination declares.
     */
    override val actionId: Int = R.id.action_addCartPopUpConfirmationFragment_to_signInFragmentUpdated

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tracker", this.tracker)
        result.putParcelable("transaction", this.transaction)
        return result
      }
  }

  private data class ActionAddCartPopUpConfirmationFragmentToSignUpFragmentUpdated(
    val tracker: String,
    val transaction: TransactionModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_addCartPopUpConfirmationFragment_to_signUpFragmentUpdated

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tracker", this.tracker)
        result.putParcelable("transaction", this.transaction)
        return result
      }
  }

  /**
   * Both factories take the same two parameters in the same order, tracker first.
   */
  companion object {
    fun actionAddCartPopUpConfirmationFragmentToSignInFragmentUpdated(tracker: String,
        transaction: TransactionModel): NavDirections =
        ActionAddCartPopUpConfirmationFragmentToSignInFragmentUpdated(tracker, transaction)

    fun actionAddCartPopUpConfirmationFragmentToSignUpFragmentUpdated(tracker: String,
        transaction: TransactionModel): NavDirections =
        ActionAddCartPopUpConfirmationFragmentToSignUpFragmentUpdated(tracker, transaction)
  }
}
