/*
 * Profile settings menu with three links: personal data and change password both receive the user
 * this screen was given, and logout navigates with no arguments.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R

class EditProfileFragment : Fragment() {

    private val args by navArgs<EditProfileFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here and captured by both listeners, so each link sends the same user object.
        val user = args.user
        view.findViewById<View>(R.id.change_personal_data).setOnClickListener {
            findNavController().navigate(
                EditProfileFragmentDirections.actionEditProfileFragmentToChangePersonalDataFragment(user)
            )
        }
        view.findViewById<View>(R.id.change_password).setOnClickListener {
            // The target is the change password navigation graph rather than a single fragment;
            // ChangePasswordFragment's user argument is optional, and when it is absent that
            // screen uses the signed-in account's email.
            findNavController().navigate(
                EditProfileFragmentDirections.actionEditProfileFragmentToChangePasswordNavigation(user)
            )
        }
        view.findViewById<View>(R.id.logout_edt).setOnClickListener {
            findNavController().navigate(
                EditProfileFragmentDirections.actionEditProfileFragmentToLogoutScreenFragment()
            )
        }
    }
}
