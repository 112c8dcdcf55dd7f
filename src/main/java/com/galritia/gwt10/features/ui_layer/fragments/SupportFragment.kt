/*
 * Support screen with two buttons: FAQ navigates with no arguments, and terms forwards the user
 * this screen received together with a fixed tracker value.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R

// Support: the FAQ, and the terms and conditions shown read-only (tracker "support").
class SupportFragment : Fragment(R.layout.fragment_support) {
    /**
     * navArgs parses lazily, so a missing "user" makes SupportFragmentArgs.fromBundle throw only
     * when terms is tapped, not when the screen opens.
     */
    private val args: SupportFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.faq).setOnClickListener {
            findNavController().navigate(SupportFragmentDirections.actionSupportFragmentToFaqNavigation())
        }
        view.findViewById<View>(R.id.terms).setOnClickListener {
            findNavController().navigate(
                SupportFragmentDirections.actionSupportFragmentToTermsNavigation(args.user, "support")
            )
        }
    }
}
