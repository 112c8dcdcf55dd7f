/*
 * Builds the route from the profile page to a single profile, putting the user under "user" and
 * the optional designs array under "designs".
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User

class ProfilePageFragmentDirections private constructor() {
  private data class ActionProfilePageFragmentToViewProfileNavigation(
    val user: User,
    val designs: Array<DesignModel>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profilePageFragment_to_view_profile_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // A null designs array is still stored, so the key exists with a null value, and
        // getParcelableArray reads it back as null.
        result.putParcelableArray("designs", this.designs)
        return result
      }
  }

  companion object {
    fun actionProfilePageFragmentToViewProfileNavigation(user: User, designs: Array<DesignModel>? = null):
        NavDirections = ActionProfilePageFragmentToViewProfileNavigation(user, designs)
  }
}
