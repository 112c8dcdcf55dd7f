/*
 * Has one button that sends the user from the navigation arguments on to the upload flow.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R

// The designer profile is complete; the designer goes on to upload a design.
class SuccessFragment : Fragment(R.layout.fragment_success) {

    private val args: SuccessFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.upload_design).setOnClickListener {
            // args is read only when the button is tapped, and navArgs parses the Bundle lazily on
            // that first access.
            findNavController().navigate(SuccessFragmentDirections.actionSuccessFragmentToUploadNavigation2(args.user))
        }
    }
}
