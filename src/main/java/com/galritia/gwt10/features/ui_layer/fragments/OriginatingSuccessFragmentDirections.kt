/*
 * Builds the route from the success screen to the gallery, putting the user under "user" and the
 * tracker string under "tracker" in a new Bundle each time arguments is read.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class OriginatingSuccessFragmentDirections private constructor() {
  private data class ActionSuccessFragment2ToViewGalleryNavigation(
    val user: User,
    val tracker: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_successFragment2_to_view_gallery_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // OriginatingSuccessFragment passes "dashboard" here, while the splash screen sends
        // "splashscreen" through its own gallery action.
        result.putString("tracker", this.tracker)
        return result
      }
  }

  companion object {
    fun actionSuccessFragment2ToViewGalleryNavigation(user: User, tracker: String): NavDirections =
        ActionSuccessFragment2ToViewGalleryNavigation(user, tracker)
  }
}
