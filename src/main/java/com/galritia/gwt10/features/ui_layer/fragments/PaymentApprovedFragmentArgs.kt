/*
 * Carries a user and a withdrawal as navigation arguments under the keys "user" and "withdraw".
 * toBundle and toSavedStateHandle write both values, and fromBundle and fromSavedStateHandle read
 * them back and validate them. The keys must match between each writer and its reader. Each side
 * checks at runtime that both classes implement Parcelable or Serializable before touching the
 * values.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.data_layer.Withdraw
import java.io.Serializable

/**
 * Both properties are non-null, so every reader below must reject a missing or null value before
 * calling this constructor.
 */
data class PaymentApprovedFragmentArgs(
    val user: User,
    val withdraw: Withdraw
) :  NavArgs {
    /**
     * Builds a new Bundle and picks the put method from the declared class, not the runtime
     * object. Parcelable is tested first, so a class implementing both interfaces is stored with
     * putParcelable.
     */
    fun toBundle() : Bundle{
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(User::class.java)){
            result.putParcelable("user",this.user as Parcelable)
        }else if (Serializable::class.java.isAssignableFrom(User::class.java)){
            result.putSerializable("user",this.user  as Serializable)
        }else{
            throw UnsupportedOperationException(User::class.java.name+ " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A failing user check throws before the withdraw check runs, so an error message names at
        // most one class.
        if (Parcelable::class.java.isAssignableFrom(Withdraw::class.java)){
            result.putParcelable("withdraw",this.withdraw as Parcelable)
        }else if (Serializable::class.java.isAssignableFrom(Withdraw::class.java)){
            result.putSerializable("withdraw",this.withdraw as Serializable)
        }else{
            throw UnsupportedOperationException(Withdraw::class.java.name+ " must implement Parcelable or Serializable or must be an Enum.")
        }
       return result
    }
    /**
     * Makes the same Parcelable-then-Serializable choice as toBundle, but stores into a fresh
     * SavedStateHandle through set. The casts only choose the static type passed to set.
     */
    fun toSavedStateHandle():SavedStateHandle{
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(User::class.java)){
            result.set("user",this.user as Parcelable)
        }else if (Serializable::class.java.isAssignableFrom(User::class.java)){
            result.set("user",this.user  as Serializable)
        }else{
            throw UnsupportedOperationException(User::class.java.name+ " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Withdraw::class.java)){
            result.set("withdraw",this.withdraw as Parcelable)
        }else if (Serializable::class.java.isAssignableFrom(Withdraw::class.java)){
            result.set("withdraw",this.withdraw as Serializable)
        }else{
            throw UnsupportedOperationException(Withdraw::class.java.name+ " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentApprovedFragmentArgs {
            // Points the bundle at this class's loader so app-defined Parcelable or Serializable
            // classes can be resolved when the values are read.
            bundle.classLoader = PaymentApprovedFragmentArgs::class.java.classLoader
            // Testing the key first separates a missing key from a key mapped to null, which
            // produces a different message further down.
            if (!bundle.containsKey("user")) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(User::class.java)&&!Serializable::class.java.isAssignableFrom(
                           User::class.java)
            ){
                throw UnsupportedOperationException(User::class.java.name+ " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns an untyped value, and the cast turns it into User?. A stored
            // value of another type fails the cast with ClassCastException instead of
            // IllegalArgumentException.
            @Suppress("UNCHECKED_CAST")
            val user = bundle.get("user")as User?
                ?:throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("withdraw")) {
                throw IllegalArgumentException("Required argument \"withdraw\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Withdraw::class.java)&&!Serializable::class.java.isAssignableFrom(
                           Withdraw::class.java)
            ){
                throw UnsupportedOperationException(Withdraw::class.java.name+ " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The user checks run first, so if both keys are missing the exception reports "user".
            val withdraw = bundle.get("withdraw")as Withdraw?
                ?:throw IllegalArgumentException("Argument \"withdraw\" is marked as non-null but was passed a null value.")
            return PaymentApprovedFragmentArgs(user, withdraw)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentApprovedFragmentArgs {
        // Uses the same missing-versus-null split as fromBundle, but relies on contains, because
        // reading an absent key yields null just as an explicit null does.
        if (!savedStateHandle.contains("user")){
            throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(User::class.java)&&!Serializable::class.java.isAssignableFrom(
                       User::class.java)
        ){
            throw UnsupportedOperationException(User::class.java.name+ " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The declared type User? drives the generic get. A value of another type is not rejected
        // here.
        val user:User? = savedStateHandle["user"]
            // After this null check the compiler treats user as non-null, which allows it to be
            // passed to the constructor at the end.
            if (user == null){
                throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
            }
        if (!savedStateHandle.contains("withdraw")){
            throw IllegalArgumentException("Required argument \"withdraw\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(Withdraw::class.java)&&!Serializable::class.java.isAssignableFrom(
                       Withdraw::class.java)
        ){
            throw UnsupportedOperationException(Withdraw::class.java.name+ " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reads and null-checks withdraw the same way as user, only after every user check has
        // passed.
        val withdraw:Withdraw? = savedStateHandle["withdraw"]
            if (withdraw == null){
                throw IllegalArgumentException("Argument \"withdraw\" is marked as non-null but was passed a null value")
            }
        return PaymentApprovedFragmentArgs(user, withdraw)
        }
    }

}
