/*
 * Offers two exits after a successful upload: open the gallery with the user and the tracker
 * "dashboard", or pop back to the upload screen to add another design.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R

// successFragment2: the design passed the originality check and was uploaded.
class OriginatingSuccessFragment : Fragment(R.layout.fragment_originating_success) {

    private val args by navArgs<OriginatingSuccessFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.view_gallery).setOnClickListener {
            findNavController().navigate(
                OriginatingSuccessFragmentDirections.actionSuccessFragment2ToViewGalleryNavigation(
                    args.user, "dashboard"
                )
            )
        }
        view.findViewById<View>(R.id.upload_more).setOnClickListener {
            // Passing false keeps uploadDesignFragment2 itself on the stack, so the user lands on
            // it rather than on the screen before it.
            findNavController().popBackStack(R.id.uploadDesignFragment2, false)
        }
    }
}
