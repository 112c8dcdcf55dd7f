/*
 * Lists the users passed in the navigation arguments. On a profile click it navigates to that
 * user's profile and forwards the designs array unchanged.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.R
import com.galritia.gwt10.features.ui_layer.adapters.ProfileAdapter

// The designers' profiles; "View profile" opens one with the designs passed along.
class ProfilePageFragment : Fragment(R.layout.fragment_profile_page) {
    private val args: ProfilePageFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null users array shows an empty list, and a null designs array is forwarded as null,
        // which the action also accepts.
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter =
            ProfileAdapter(args.users?.toList() ?: emptyList()) { user ->
                findNavController().navigate(
                    ProfilePageFragmentDirections.actionProfilePageFragmentToViewProfileNavigation(user, args.designs)
                )
            }
    }
}
