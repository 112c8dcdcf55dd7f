/*
 * Checks the OTP typed on the email-signup screen against the one stored on the navigation User,
 * then loads all users and opens the dashboard with both. A wrong entry only shows a toast. A
 * match shows the progress loader, which the retrieveUser callback hides before navigating. The
 * resend link mails the same OTP again through EmailHelper and reports success or failure in a
 * toast.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.EmailHelper
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The user types the OTP that SuccessSignUpFragment mailed and put on the user. */
@AndroidEntryPoint(Fragment::class)
class EmailSignupFragment : Hilt_EmailSignupFragment(R.layout.fragment_email_signup) {

    private val args by navArgs<EmailSignupFragmentArgs>()
    private val viewModel: GWTViewModel by viewModels()

    @Inject
    lateinit var progressLoader: ProgressLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = args.user
        view.findViewById<View>(R.id.continue_txt).setOnClickListener {
            // The input is trimmed, so spaces around the code still match; the comparison itself
            // is exact and case-sensitive.
            if (view.findViewById<EditText>(R.id.otp_txt).text.toString().trim() != user.otp) {
                Toast.makeText(requireContext(), "Invalid OTP, kindly check your email.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            progressLoader.show("Verifying account......")
            // The callback hides the loader and turns the user list into an array, the form the
            // dashboard action's Parcelable array argument needs.
            viewModel.retrieveUser { users ->
                progressLoader.hide()
                findNavController().navigate(
                    EmailSignupFragmentDirections.actionEmailSignupFragmentToDashboardNavigation(user, users.toTypedArray())
                )
            }
        }
        view.findViewById<View>(R.id.resend_email_txt).setOnClickListener {
            resendEmail(user)
        }
    }

    private fun resendEmail(user: User) {
        // The greeting strips all whitespace from the first name, so "A B" becomes "AB", and the
        // boolean the callback receives picks the toast text.
        EmailHelper.sendEmail(
            lifecycleScope.coroutineContext,
            user.emailAddress,
            "GWT Email Verification",
            "Hi ${user.firstName.filterNot { it.isWhitespace() }},\n" +
                    "Kindly use the following OTP to complete your process:\n" +
                    "OTP : ${user.otp}",
            null
        ) { result ->
            Toast.makeText(requireContext(), if (result) "Email sent successfully." else "Unable to sent email:", Toast.LENGTH_SHORT).show()
        }
    }
}
