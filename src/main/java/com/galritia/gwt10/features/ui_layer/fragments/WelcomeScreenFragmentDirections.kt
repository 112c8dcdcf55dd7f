/*
 * Builds the argument-free navigation request for the welcome-to-splash action. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galritia.gwt10.R

class WelcomeScreenFragmentDirections private constructor() {
  companion object {
    public fun actionWelcomeScreenFragmentToSplashscreenFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeScreenFragment_to_splashscreenFragment2)
  }
}
