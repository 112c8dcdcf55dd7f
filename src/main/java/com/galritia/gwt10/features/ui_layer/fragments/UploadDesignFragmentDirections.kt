/*
 * Builds the one action out of the upload-design screen toward the originating test screen, with
 * the user and the design stored as parcelables under "user" and "design".
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User

class UploadDesignFragmentDirections private constructor() {
  private data class ActionUploadDesignFragment2ToOriginatingTestFragment2(
    val user: User,
    val design: DesignModel
  ) : NavDirections {
    /**
     * The NavController resolves this id against the current destination, so navigating with it
     * from another screen fails unless that screen also declares the action.
     */
    override val actionId: Int = R.id.action_uploadDesignFragment2_to_originatingTestFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        result.putParcelable("design", this.design)
        return result
      }
  }

  companion object {
    fun actionUploadDesignFragment2ToOriginatingTestFragment2(user: User, design: DesignModel):
        NavDirections = ActionUploadDesignFragment2ToOriginatingTestFragment2(user, design)
  }
}
