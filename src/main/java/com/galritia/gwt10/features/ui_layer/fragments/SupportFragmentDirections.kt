/*
 * Two actions leave the support screen. The FAQ one is a bare ActionOnlyNavDirections with an
 * empty argument Bundle, while the terms one packs "user" and "tracker", the keys
 * TermsAndConditionFragmentArgs reads.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

class SupportFragmentDirections private constructor() {
  private data class ActionSupportFragmentToTermsNavigation(
    val user: User,
    val tracker: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_supportFragment_to_terms_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("user", this.user)
        // Both keys are always written, even though the terms screen treats them as optional, so
        // from this path it never reads either as null.
        result.putString("tracker", this.tracker)
        return result
      }
  }

  companion object {
    fun actionSupportFragmentToFaqNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_faq_navigation)

    fun actionSupportFragmentToTermsNavigation(user: User, tracker: String): NavDirections =
        ActionSupportFragmentToTermsNavigation(user, tracker)
  }
}
