/*
 * Builds the navigation request that takes the success screen into the upload flow, with the user
 * packed as a parcelable under the "user" key.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class SuccessFragmentDirections private constructor() {
  private data class ActionSuccessFragmentToUploadNavigation2(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_successFragment_to_upload_navigation2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments builds a new Bundle, so a caller that edits the returned Bundle
        // does not change the action.
        result.putParcelable("user", this.user)
        return result
      }
  }

  companion object {
    fun actionSuccessFragmentToUploadNavigation2(user: User): NavDirections =
        ActionSuccessFragmentToUploadNavigation2(user)
  }
}
