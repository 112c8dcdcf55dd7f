/*
 * Builds the action from the terms screen to email verification. It carries a required user and an
 * optional users array, in a new Bundle on each read of arguments.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

/**
 * Also used by TermsAndConditionFragmentPurchase, whose destination carries an action of the same
 * id.
 */
class TermsAndConditionFragmentDirections private constructor() {
  private data class ActionTermsAndConditionFragment2ToEmailVerificationNavigation(
    val user: User,
    val users: Array<User>? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_termsAndConditionFragment2_to_email_verification_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // With users null, putParcelableArray still adds the "users" key, so a reader calling
        // containsKey finds the key but gets null back.
        result.putParcelableArray("users", this.users)
        return result
      }
  }

  companion object {
    fun actionTermsAndConditionFragment2ToEmailVerificationNavigation(
      user: User,
      users: Array<User>? = null
    ): NavDirections = ActionTermsAndConditionFragment2ToEmailVerificationNavigation(user, users)
  }
}
