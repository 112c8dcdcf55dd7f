/*
 * Builds the navigation actions that leave the gallery screen, each one a private data class
 * implementing NavDirections with a fixed action id. Callers get instances only through the
 * companion factories, which return the plain NavDirections type. The Bundle is not stored. It is
 * rebuilt on each read of arguments, so a type check that fails throws at that read, typically
 * when the navigation is performed. Each value goes under a fixed string key that the destination
 * must read with the same name.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User
import java.io.Serializable

class ViewGalleryFragmentDirections private constructor() {
  /**
   * Arguments for the details action; designs is optional and defaults to null, while users is
   * required even when empty.
   */
  private data class ActionViewGalleryFragmentToDesignDetailsFragment(
    val user: User,
    val designModel: DesignModel,
    val tracker: String,
    val users: Array<User>,
    val designs: Array<DesignModel>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_viewGalleryFragment_to_designDetailsFragment

    /**
     * Every read returns a fresh Bundle, so changes a caller makes to one returned Bundle do not
     * affect later reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type that implements both is stored with
      // putParcelable. A type that implements neither throws when arguments is read, not when the
      // direction is constructed.
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("user", this.user as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("user", this.user as Serializable)
      } else {
        throw UnsupportedOperationException(User::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(DesignModel::class.java)) {
        result.putParcelable("design_model", this.designModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DesignModel::class.java)) {
        result.putSerializable("design_model", this.designModel as Serializable)
      } else {
        throw UnsupportedOperationException(DesignModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // putParcelableArray accepts a null array, so a missing designs still leaves the "designs"
      // key present with a null value. Passing users here requires User to be Parcelable for this
      // to compile.
      result.putParcelableArray("designs", this.designs)
      result.putString("tracker", this.tracker)
      result.putParcelableArray("users", this.users)
      return result
    }
  }

  /**
   * The history action carries only the single design and user, with no arrays, so it needs no
   * tracker or list data.
   */
  private data class ActionViewGalleryFragmentToHistoryFragment(
    val designModel: DesignModel,
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_viewGalleryFragment_to_historyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Same Parcelable-then-Serializable choice as the details action, with design checked before
      // user; only which put call is used and which exception is thrown depend on this.
      if (Parcelable::class.java.isAssignableFrom(DesignModel::class.java)) {
        result.putParcelable("design_model", this.designModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DesignModel::class.java)) {
        result.putSerializable("design_model", this.designModel as Serializable)
      } else {
        throw UnsupportedOperationException(DesignModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("user", this.user as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("user", this.user as Serializable)
      } else {
        throw UnsupportedOperationException(User::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Public entry points: each factory copies its parameters into the matching private class and
   * returns it as NavDirections.
   */
  companion object {
    fun actionViewGalleryFragmentToDesignDetailsFragment(
      user: User,
      designModel: DesignModel,
      tracker: String,
      users: Array<User>,
      designs: Array<DesignModel>? = null
    ): NavDirections = ActionViewGalleryFragmentToDesignDetailsFragment(user, designModel, tracker,
        users, designs)

    /**
     * Parameter order is design then user, the reverse of the details factory, so positional calls
     * must follow this order.
     */
    fun actionViewGalleryFragmentToHistoryFragment(designModel: DesignModel, user: User):
        NavDirections = ActionViewGalleryFragmentToHistoryFragment(designModel, user)
  }
}
