/*
 * Hosts a ViewProfileFragment as a child fragment: it picks the designer out of the passed users,
 * then hands that user and the design list on through a Bundle.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R

/**
 * The design's designer, the user whose designerId is the design's, shown by ViewProfileFragment
 * with their designs.
 */
class ViewProfileUpdatedFragment : Fragment() {
    private val args by navArgs<ViewProfileUpdatedFragmentArgs>()

    /**
     * The container gets R.id.frameLayout in code so that the child transaction below has a view
     * to place its fragment in.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.frameLayout }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no user's designerId equals the design's, designer is null and the profile receives
        // a null "user", which ViewProfileFragmentArgs accepts.
        val designer = args.users.firstOrNull { it.designerId == args.designModel.designerId }
        val profile = ViewProfileFragment().apply {
            arguments = bundleOf("user" to designer, "designs" to args.designs)
        }
        childFragmentManager.beginTransaction().replace(R.id.frameLayout, profile).commit()
    }
}
