/*
 * Lists the two outcomes of the originality test. The failure route carries no arguments and uses
 * ActionOnlyNavDirections, while the success route packs the user into a Bundle under "user".
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class OriginatingTestFragmentDirections private constructor() {
  private data class ActionOriginatingTestFragment2ToSuccessFragment2(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_originatingTestFragment2_to_successFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        return result
      }
  }

  companion object {
    /**
     * FailureOriginatingCheckFragment needs no data, since its only action pops back to the upload
     * screen.
     */
    fun actionOriginatingTestFragment2ToFailureOriginatingCheckFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_originatingTestFragment2_to_failureOriginatingCheckFragment)

    fun actionOriginatingTestFragment2ToSuccessFragment2(user: User): NavDirections =
        ActionOriginatingTestFragment2ToSuccessFragment2(user)
  }
}
