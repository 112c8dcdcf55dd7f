/*
 * Builds navigation requests that carry a user, a transaction and a tracker string to two
 * destinations. Callers use the companion functions, which return private data classes
 * implementing NavDirections. The navigation controller then reads actionId and the arguments
 * bundle from the returned object. Each model is stored as Parcelable or Serializable, depending
 * on which interface its class implements, and the bundle keys must match what the destination
 * reads.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import java.io.Serializable

/**
 * The private constructor prevents instances, so only the companion functions are used.
 */
class SignInFragmentUpdatedDirections private constructor() {
    private data class ActionCartPopUpFragmentToAddCartPopUpConfirmationFragment(
        val user: User,
    val transaction: TransactionModel,
    val tracker: String) : NavDirections {
        /**
         * The action ID must exist in the navigation graph from the current destination, or the
         * navigation controller rejects the request.
         */
        override val actionId: Int =
                R.id.action_cartPopUpFragment_to_addCartPopUpConfirmationFragment

        /**
         * The getter builds a new Bundle on every read, so there is no cached state between calls.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The check is on the class, not the instance, so every call takes the same branch. If
            // User implements both interfaces, the Parcelable branch wins because it is tested
            // first.
            if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("user", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                result.putSerializable("user", this.user as Serializable)
            } else {
                // If User implements neither interface, the exception is thrown when the bundle is
                // read, not when the directions are created.
                throw UnsupportedOperationException(User::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TransactionModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("transaction", this.transaction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionModel::class.java)) {
                result.putSerializable("transaction", this.transaction as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The tracker is stored as a plain string under the key "tracker".
            result.putString("tracker", this.tracker)
            return result
        }
    }

    /**
     * This class takes the same three arguments in a different constructor order. The bundle keys
     * are the same, so the receiver is unaffected by the order.
     */
    private data class ActionSignInFragmentUpdatedToTermsAndConditionFragmentPurchase(
        val user: User,
    val tracker: String,
    val transaction: TransactionModel) : NavDirections {
        override val actionId: Int =
                R.id.action_signInFragmentUpdated_to_termsAndConditionFragmentPurchase

        override val arguments: Bundle
            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("user", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                result.putSerializable("user", this.user as Serializable)
            } else {
                throw UnsupportedOperationException(User::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("tracker", this.tracker)
            if (Parcelable::class.java.isAssignableFrom(TransactionModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("transaction", this.transaction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionModel::class.java)) {
                result.putSerializable("transaction", this.transaction as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The parameter order here is user, transaction, tracker.
         */
        fun actionCartPopUpFragmentToAddCartPopUpConfirmationFragment(
            user: User,
        transaction: TransactionModel,
        tracker: String): NavDirections =
                ActionCartPopUpFragmentToAddCartPopUpConfirmationFragment(user, transaction,
        tracker)

        /**
         * The parameter order here is user, tracker, transaction. Positional calls must follow
         * this order, because swapping transaction and tracker will not compile.
         */
        fun actionSignInFragmentUpdatedToTermsAndConditionFragmentPurchase(
            user: User,
        tracker: String,
        transaction: TransactionModel): NavDirections =
                ActionSignInFragmentUpdatedToTermsAndConditionFragmentPurchase(user, tracker,
        transaction)
    }
}
