/*
 * Builds the navigation actions the about screen uses to open five other sections. Each companion
 * factory wraps its arguments in a private data class that implements NavDirections. That class
 * pairs an action id from the navigation graph with a getter that packs the arguments into a
 * Bundle. Callers pass the returned value to a NavController, which reads actionId and arguments
 * when navigating.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

/**
 * The about screen's links into the other sections. Each nested graph reads the same keys as its
 * start destination ("user", "users", "tracker").
 */
class AboutFragmentDirections private constructor() {
  /**
   * Only the gallery route carries tracker alongside user, as a plain string.
   */
  private data class ActionAboutFragmentToViewGalleryNavigation(
    val user: User,
    val tracker: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_aboutFragment_to_view_gallery_navigation

    /**
     * The getter builds a fresh Bundle on every read, so edits to one returned Bundle never reach
     * a later read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        result.putString("tracker", this.tracker)
        return result
      }
  }

  private data class ActionAboutFragmentToSupportNavigation(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_aboutFragment_to_support_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  /**
   * Also sends the users array with putParcelableArray; the receiving side reads it back as a
   * Parcelable array.
   */
  private data class ActionAboutFragmentToProfileNavigation(
    val user: User,
    val users: Array<User>
  ) : NavDirections {
    override val actionId: Int = R.id.action_aboutFragment_to_profile_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        result.putParcelableArray("users", this.users)
        return result
      }
  }

  private data class ActionAboutFragmentToUploadNavigation(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_aboutFragment_to_upload_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  private data class ActionAboutFragmentToPaymentNavigation(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_aboutFragment_to_payment_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  /**
   * Factories return the NavDirections interface, so the private data classes never leak and
   * callers cannot reach their fields.
   */
  companion object {
    fun actionAboutFragmentToViewGalleryNavigation(user: User, tracker: String): NavDirections =
        ActionAboutFragmentToViewGalleryNavigation(user, tracker)

    fun actionAboutFragmentToSupportNavigation(user: User): NavDirections =
        ActionAboutFragmentToSupportNavigation(user)

    fun actionAboutFragmentToProfileNavigation(user: User, users: Array<User>): NavDirections =
        ActionAboutFragmentToProfileNavigation(user, users)

    fun actionAboutFragmentToUploadNavigation(user: User): NavDirections =
        ActionAboutFragmentToUploadNavigation(user)

    fun actionAboutFragmentToPaymentNavigation(user: User): NavDirections =
        ActionAboutFragmentToPaymentNavigation(user)
  }
}
