/*
 * Builds the dashboard's seven outgoing actions, one per tile, each a private NavDirections
 * returned from a companion factory. They differ only in which of user, users, designs and tracker
 * they carry: create design, upload, support and payment take only the user, about adds the users
 * list, profile and view gallery also take the designs array, and view gallery adds a tracker
 * string as well.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User

/**
 * The dashboard tiles. Every action leads into a nested graph, which passes these arguments on
 * to its start destination under the same keys.
 */
class DashboardFragmentDirections private constructor() {
  /**
   * Profile: the user and both arrays, written with putParcelableArray, so the receiver gets
   * Parcelable arrays it must cast back element by element, as DashboardFragmentArgs does for
   * users.
   */
  private data class ActionDashboardFragmentToProfileNavigation(
    val user: User,
    val users: Array<User>,
    val designs: Array<DesignModel>
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_profile_navigation

    /**
     * Each read of arguments makes a new Bundle, so putting keys into a returned Bundle does not
     * change this action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        result.putParcelableArray("users", this.users)
        result.putParcelableArray("designs", this.designs)
        return result
      }
  }

  /**
   * Takes users before user, the order the dashboard calls it in.
   */
  private data class ActionDashboardFragmentToAboutNavigation(
    val users: Array<User>,
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_about_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("users", this.users)
        result.putParcelable("user", this.user)
        return result
      }
  }

  /**
   * Create design, upload, support and payment share this one-field shape and differ only in
   * actionId.
   */
  private data class ActionDashboardFragmentToCreateDesignNavigation(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_create_design_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  private data class ActionDashboardFragmentToUploadNavigation(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_upload_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  private data class ActionDashboardFragmentToSupportNavigation(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_support_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  /**
   * The only action here carrying a tracker, a plain string written with putString; nothing in
   * this class checks its value.
   */
  private data class ActionDashboardFragmentToViewGalleryNavigation(
    val tracker: String,
    val users: Array<User>,
    val user: User,
    val designs: Array<DesignModel>
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_view_gallery_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tracker", this.tracker)
        result.putParcelableArray("users", this.users)
        result.putParcelable("user", this.user)
        result.putParcelableArray("designs", this.designs)
        return result
      }
  }

  private data class ActionDashboardFragmentToPaymentNavigation(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_payment_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  /**
   * Each factory takes its arguments in its action's constructor order, and those orders differ:
   * profile takes user, users, designs, while view gallery takes tracker, users, user, designs, so
   * check the order at each call.
   */
  companion object {
    fun actionDashboardFragmentToProfileNavigation(
      user: User,
      users: Array<User>,
      designs: Array<DesignModel>
    ): NavDirections = ActionDashboardFragmentToProfileNavigation(user, users, designs)

    fun actionDashboardFragmentToAboutNavigation(users: Array<User>, user: User): NavDirections =
        ActionDashboardFragmentToAboutNavigation(users, user)

    fun actionDashboardFragmentToCreateDesignNavigation(user: User): NavDirections =
        ActionDashboardFragmentToCreateDesignNavigation(user)

    fun actionDashboardFragmentToUploadNavigation(user: User): NavDirections =
        ActionDashboardFragmentToUploadNavigation(user)

    fun actionDashboardFragmentToSupportNavigation(user: User): NavDirections =
        ActionDashboardFragmentToSupportNavigation(user)

    fun actionDashboardFragmentToViewGalleryNavigation(
      tracker: String,
      users: Array<User>,
      user: User,
      designs: Array<DesignModel>
    ): NavDirections = ActionDashboardFragmentToViewGalleryNavigation(tracker, users, user, designs)

    fun actionDashboardFragmentToPaymentNavigation(user: User): NavDirections =
        ActionDashboardFragmentToPaymentNavigation(user)
  }
}
