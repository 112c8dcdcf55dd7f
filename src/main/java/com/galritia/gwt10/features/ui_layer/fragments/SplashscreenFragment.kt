/*
 * Navigates away from the splash screen by raw action ids. The gallery route builds its Bundle by
 * hand with bundleOf instead of using a generated directions class.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.User

// "Get started" leads to onboarding; "Gallery" browses the designs as a guest (a blank User).
class SplashscreenFragment : Fragment(R.layout.fragment_splashscreen) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.get_started_txt).setOnClickListener {
            findNavController().navigate(R.id.action_splashscreenFragment2_to_onboarding_navigation)
        }
        view.findViewById<View>(R.id.gallery).setOnClickListener {
            // The keys "user" and "tracker" match the ones the gallery's generated directions use
            // in OriginatingSuccessFragmentDirections, and "splashscreen" marks this entry point.
            findNavController().navigate(
                R.id.action_splashscreenFragment2_to_view_gallery_navigation3,
                bundleOf("user" to User(), "tracker" to "splashscreen")
            )
        }
    }
}
