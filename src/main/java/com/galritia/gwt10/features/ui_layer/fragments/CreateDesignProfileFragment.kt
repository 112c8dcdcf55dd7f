/*
 * Shows the designer-profile intro from the layout passed to the Fragment constructor, so no
 * onCreateView is needed; its one button forwards the user it received, unchanged, to the profile
 * details screen.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R

// Start of the designer profile: a short intro, then the profile details.
class CreateDesignProfileFragment : Fragment(R.layout.fragment_create_design_profile) {

    /**
     * Required argument; navArgs reads it lazily, on first access inside the click handler.
     */
    private val args: CreateDesignProfileFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.create_designer_profile).setOnClickListener {
            findNavController().navigate(
                CreateDesignProfileFragmentDirections.actionCreateDesignProfileFragmentToCreateProfileFragment(args.user)
            )
        }
    }
}
