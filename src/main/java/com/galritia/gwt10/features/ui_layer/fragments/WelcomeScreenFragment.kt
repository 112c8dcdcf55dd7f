/*
 * Inflates the welcome layout and, once its view is created, schedules the screen's only way
 * forward, an automatic move to the splash screen. It reads no user input.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galritia.gwt10.R
import kotlinx.coroutines.delay

class WelcomeScreenFragment: Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       return inflater.inflate(R.layout.fragment_welcome_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewsListener()
    }

    // Shows the welcome screen for three seconds, then moves on to the splash screen.
    private fun setViewsListener() {
        // Because the wait runs in lifecycleScope, it is tied to the fragment. If the fragment is
        // destroyed during the three seconds, the coroutine is cancelled and no navigation is
        // attempted.
        this.lifecycleScope.launchWhenCreated{
            delay(3000)
            findNavController().navigate(WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToSplashscreenFragment2())
        }

    }
}
