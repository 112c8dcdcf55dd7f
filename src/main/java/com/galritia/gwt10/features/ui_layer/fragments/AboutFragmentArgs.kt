/*
 * Holds AboutFragment's two optional navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "user" and "users". Each reader uses the same keys as its
 * writer. For the single user the storage call is chosen at runtime by checking whether User
 * implements Parcelable or Serializable. The array is stored as Parcelables and cast back element
 * by element.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.User
import java.io.Serializable

data class AboutFragmentArgs(
  val user: User? = null,
  val users: Array<User>? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a User implementing both is stored as Parcelable; if it
    // implements neither, no "user" entry is written and reading gives null.
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("user", this.user as Serializable?)
    }
    // A null array is still written, so fromBundle finds the key and returns null.
    result.putParcelableArray("users", this.users)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.set("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.set("user", this.user as Serializable?)
    }
    result.set("users", this.users)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AboutFragmentArgs {
      // Setting the class loader lets the bundle unparcel app classes such as User.
      bundle.classLoader = AboutFragmentArgs::class.java.classLoader
      val __user : User?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          __user = bundle.get("user") as User?
        } else {
          // Reached only when the key exists but User is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __user = null
      }
      val __users : Array<User>?
      if (bundle.containsKey("users")) {
        // Each element is cast to User; an element of another type throws ClassCastException.
        __users = bundle.getParcelableArray("users")?.map { it as User }?.toTypedArray()
      } else {
        __users = null
      }
      return AboutFragmentArgs(__user, __users)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutFragmentArgs {
      val __user : User?
      if (savedStateHandle.contains("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          __user = savedStateHandle.get<User?>("user")
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __user = null
      }
      val __users : Array<User>?
      if (savedStateHandle.contains("users")) {
        __users = savedStateHandle.get<Array<Parcelable>>("users")?.map { it as User }?.toTypedArray()
      } else {
        __users = null
      }
      return AboutFragmentArgs(__user, __users)
    }
  }
}
