/*
 * Lets a signed-in user replace their password through Firebase Authentication. A click on save
 * checks the three fields locally, then changePassword signs in again with the old password and,
 * only if that succeeds, sets the new one; a single completion listener hides the progress loader
 * and either returns to the previous screen or shows the error message.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.auth.FirebaseAuth
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentChangePasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * Injected by Hilt when the fragment attaches, so it is ready before the save handler set up
     * in onViewCreated can run.
     */
    @Inject
    lateinit var progressLoader: ProgressLoader
    private val binding by viewBinding(FragmentChangePasswordBinding::bind)
    private val args by navArgs<ChangePasswordFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_change_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveTxt.setOnClickListener {
            val oldPassword = binding.oldPassword.text.toString()
            val newPassword = binding.newPassword.text.toString()
            // isBlank treats whitespace-only input as empty, so "   " is rejected here; accepted
            // passwords are passed on untrimmed.
            if (oldPassword.isBlank() || newPassword.isBlank()) {
                Toast.makeText(requireContext(), "Fill all fields", Toast.LENGTH_SHORT).show()
            } else if (newPassword != binding.confirmNewPassword.text.toString()) {
                Toast.makeText(requireContext(), "Passwords do not match", Toast.LENGTH_SHORT).show()
            } else {
                changePassword(oldPassword, newPassword)
            }
        }
    }

    /**
     * Signing in with the old password proves it is right; the signed-in account then takes the new one.
     */
    private fun changePassword(oldPassword: String, newPassword: String) {
        val auth = FirebaseAuth.getInstance()
        // The user argument's address comes first; the signed-in account's email is used only when
        // that expression yields null.
        val email = args.user?.emailAddress ?: auth.currentUser?.email.orEmpty()
        progressLoader.show("Changing password...")
        // onSuccessTask chains updatePassword only after a successful sign-in; a failed sign-in
        // skips it, and its exception reaches the completion listener below.
        auth.signInWithEmailAndPassword(email, oldPassword).onSuccessTask { signIn ->
            signIn!!.user!!.updatePassword(newPassword)
        }.addOnCompleteListener { task ->
            progressLoader.hide()
            if (task.isSuccessful) {
                Toast.makeText(requireContext(), "Password changed", Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            } else {
                Toast.makeText(requireContext(), task.exception?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
