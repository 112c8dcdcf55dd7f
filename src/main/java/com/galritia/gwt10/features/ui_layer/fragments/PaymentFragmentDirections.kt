/*
 * Offers the payment screen's two ways to pay, bank transfer and card, and each route carries the
 * same two Parcelables under "transaction" and "user". Both routes require non-null values, while
 * PaymentFragmentArgs holds them as nullable, so callers must unwrap them before navigating.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

/**
 * Both payment routes take the transaction first, then the user.
 */
class PaymentFragmentDirections private constructor() {
  /**
   * Differs from the card route only in its action id; the Bundle layout is identical.
   */
  private data class ActionPaymentFragmentToBankTransferFragment(
    val transaction: TransactionModel,
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_bankTransferFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("transaction", this.transaction)
        result.putParcelable("user", this.user)
        return result
      }
  }

  private data class ActionPaymentFragmentToCardPaymentFragment(
    val transaction: TransactionModel,
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_cardPaymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("transaction", this.transaction)
        result.putParcelable("user", this.user)
        return result
      }
  }

  /**
   * Each call builds a new direction object; because it is a data class, two calls with equal
   * arguments compare equal.
   */
  companion object {
    fun actionPaymentFragmentToBankTransferFragment(transaction: TransactionModel, user: User):
        NavDirections = ActionPaymentFragmentToBankTransferFragment(transaction, user)

    fun actionPaymentFragmentToCardPaymentFragment(transaction: TransactionModel, user: User):
        NavDirections = ActionPaymentFragmentToCardPaymentFragment(transaction, user)
  }
}
