/*
 * Carries the five navigation arguments for the design details screen and converts them to and
 * from a Bundle or a SavedStateHandle under fixed keys: "user", "design_model", "designs",
 * "tracker" and "users". toBundle and toSavedStateHandle write every field, and fromBundle and
 * fromSavedStateHandle read them back. The readers require every key except "designs" and reject
 * null values for the required keys. The key strings must match between the writers and readers,
 * so renaming one means renaming it in all four methods. Array fields are rebuilt element by
 * element on read, with each element cast back to its model type.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only designs is optional: it defaults to null, and it stays null on read when its key is absent.
 */
data class DesignDetailsFragmentArgs(
    val user: User,
    val designModel: DesignModel,
    val tracker: String,
    val users: Array<User>,
    val designs: Array<DesignModel>? = null,
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. For user and designModel, a Parcelable type is stored
     * with putParcelable, otherwise a Serializable type with putSerializable. Any other type
     * throws UnsupportedOperationException before the remaining fields are written.
     */
    fun toBundle(): Bundle {
        val result = Bundle()

        // isAssignableFrom tests the declared class, not the instance, so the same branch is taken
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.putSerializable("user", this.user as Serializable)
        } else {
            throw UnsupportedOperationException(
                User::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(DesignModel::class.java)) {
            result.putParcelable("design_model", this.designModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DesignModel::class.java)) {
            result.putSerializable("design_model", this.designModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                DesignModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null designs is stored as a null value under its key, so the key exists and fromBundle
        // reads it back as null.
        result.putParcelableArray("designs", this.designs)
        result.putString("tracker", this.tracker)
        // users goes in as a Parcelable array, which is why fromBundle reads it with
        // getParcelableArray and casts each element back to User.
        result.putParcelableArray("users", users)
        return result
    }

    /**
     * Mirrors toBundle, but writes into a new SavedStateHandle with the same keys and the same
     * Parcelable-then-Serializable choice for user and designModel.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.set("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.set("user", this.user as Serializable)
        } else {
            throw UnsupportedOperationException(
                User::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(DesignModel::class.java)) {
            result.set("design_model", this.designModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DesignModel::class.java)) {
            result.set("design_model", this.designModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                DesignModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The arrays are set directly. fromSavedStateHandle reads them back as Array<Parcelable>
        // and casts each element to its model type.
        result["designs"] = this.designs
        result["tracker"] = this.tracker
        result["users"] = this.users
        return result
    }

    companion object {
        /**
         * @param bundle containing navigation arguments.
         * @return an instance of DesignDetailsFragmentArgs created from a [Bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DesignDetailsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the model classes. It has to
            // happen before the first read below.
            bundle.classLoader = DesignDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("user")) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            // This type check runs before the value is read, so an unsupported model class fails
            // with UnsupportedOperationException even when the key is present.
            if (!Parcelable::class.java.isAssignableFrom(User::class.java) &&
                !Serializable::class.java.isAssignableFrom(User::class.java)
            ) {
                throw UnsupportedOperationException(
                    User::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Each required key gets two checks: containsKey rejects a missing key, and the null
            // check rejects a key that is present with a null value. Both throw
            // IllegalArgumentException.
            val __user = bundle.get("user")
            if (__user == null) {
                throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("design_model")) {
                throw IllegalArgumentException("Required argument \"design_model\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DesignModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(DesignModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    DesignModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val __designModel = bundle["design_model"]
            if (__designModel == null) {
                throw IllegalArgumentException("Argument \"design_model\" is marked as non-null but was passed a null value.")
            }
            val __designs: Array<DesignModel>?
            if (bundle.containsKey("designs")) {
                // A present key with a null value and an absent key both give null designs. A
                // non-null array is copied into a new Array<DesignModel>, and any element that is
                // not a DesignModel makes the cast throw ClassCastException. For example, a stored
                // array of two designs yields a new two-element array, and an empty array yields
                // an empty one.
                __designs = bundle.getParcelableArray("designs")?.map {
                    it as DesignModel
                }?.toTypedArray()

            } else {
                __designs = null
            }

            if (!bundle.containsKey("tracker")) {
                throw IllegalArgumentException("Required argument \"tracker\" is missing and does not have an android:defaultValue")
            }
            val __tracker = bundle.getString("tracker")
            if (__tracker == null) {
                throw IllegalArgumentException("Argument \"tracker\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("users")) {
                throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
            }
            // Unlike designs, users is required: a missing key or a null value throws, while an
            // empty array is accepted.
            val __users = bundle.getParcelableArray("users")?.map {
                it as User
            }?.toTypedArray()

            if (__users == null) {
                throw IllegalArgumentException("Argument \"users\" is marked as non-null but was passed a null value.")
            }
            // user and designModel were read as untyped values and are cast only here. A value of
            // the wrong type therefore fails with ClassCastException after all the key checks have
            // passed.
            return DesignDetailsFragmentArgs(
                user = __user as User,
                designModel = __designModel as DesignModel,
                tracker = __tracker,
                users = __users,
                designs = __designs
            )
        }

        /**
         * @param savedStateHandle handle containing navigation arguments.
         * @return an instance of DesignDetailsFragmentArgs created from a [SavedStateHandle].
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DesignDetailsFragmentArgs {
            // Follows the same order and rules as fromBundle, but reads from the handle with
            // contains and the indexed get, and has no class loader step.
            val __user: Any?
            if (!savedStateHandle.contains("user")) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(User::class.java) &&
                !Serializable::class.java.isAssignableFrom(User::class.java)
            ) {
                throw UnsupportedOperationException(
                    User::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            __user = savedStateHandle["user"]
            if (__user == null) {
                throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
            }

            val __designModel: Any?
            if (!savedStateHandle.contains("design_model")) {
                throw IllegalArgumentException("Required argument \"design_model\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DesignModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(DesignModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    DesignModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            __designModel = savedStateHandle["design_model"]
            if (__designModel == null) {
                throw IllegalArgumentException("Argument \"design_model\" is marked as non-null but was passed a null value")
            }

            val __designs: Array<DesignModel>?
            if (savedStateHandle.contains("designs")) {
                // The value is read as Array<Parcelable>, matching what toSavedStateHandle set. It
                // is then copied into a new Array<DesignModel>, with each element cast.
                __designs = savedStateHandle.get<Array<Parcelable>>("designs")
                    ?.map { it as DesignModel }?.toTypedArray()

            } else {
                __designs = null
            }

            val __tracker: String?
            if (!savedStateHandle.contains("tracker")) {
                throw IllegalArgumentException("Required argument \"tracker\" is missing and does not have an android:defaultValue")
            }
            __tracker = savedStateHandle["tracker"]
            if (__tracker == null) {
                throw IllegalArgumentException("Argument \"tracker\" is marked as non-null but was passed a null value")
            }

            val __users: Array<User>?
            if (!savedStateHandle.contains("users")) {
                throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
            }
            // The same required-array rule applies as in fromBundle: a missing key or a null value
            // throws, and each element is cast to User.
            __users = savedStateHandle.get<Array<Parcelable>>("users")
                ?.map { it as User }?.toTypedArray()

            if (__users == null) {
                throw IllegalArgumentException("Argument \"users\" is marked as non-null but was passed a null value")
            }
            // The arguments are named, so the order here differs from fromBundle without changing
            // which value goes to which field.
            return DesignDetailsFragmentArgs(
                user = __user as User,
                users = __users,
                designModel = __designModel as DesignModel,
                tracker = __tracker,
                designs = __designs
            )
        }
    }
}
