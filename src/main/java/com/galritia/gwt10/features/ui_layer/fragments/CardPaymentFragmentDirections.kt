/*
 * Card payment's one route to order confirmation; the factory returns a private NavDirections
 * whose arguments getter builds a new Bundle every time it is read.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

class CardPaymentFragmentDirections private constructor() {
  private data class ActionCardPaymentFragmentToConfirmOrderFragment(
    val transaction: TransactionModel,
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardPaymentFragment_to_confirmOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same keys as the bank transfer route, so ConfirmOrderFragment receives the same bundle
        // layout whichever payment screen sent it.
        result.putParcelable("transaction", this.transaction)
        result.putParcelable("user", this.user)
        return result
      }
  }

  companion object {
    fun actionCardPaymentFragmentToConfirmOrderFragment(transaction: TransactionModel, user: User):
        NavDirections = ActionCardPaymentFragmentToConfirmOrderFragment(transaction, user)
  }
}
