/*
 * Onboarding entry screen whose two text views navigate by raw action id with no arguments, one to
 * sign in and one to sign up.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galritia.gwt10.R

// Onboarding: sign in to an existing account or create a new one.
class WelcomeFragment : Fragment(R.layout.fragment_welcome) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No argument Bundle is passed, so the sign-in and sign-up screens start from their
        // default arguments.
        view.findViewById<View>(R.id.sign_in_txt).setOnClickListener {
            findNavController().navigate(R.id.action_welcomeFragment2_to_signInFragment)
        }
        view.findViewById<View>(R.id.create_new_account_txt).setOnClickListener {
            findNavController().navigate(R.id.action_welcomeFragment2_to_signUpFragment)
        }
    }
}
