/*
 * Shown after sign-up, this screen takes a User from its navigation arguments and lets that user
 * request a verification mail carrying a six-digit code. The continue button only moves on once a
 * mail send and the following user update have both succeeded. On view creation it first starts a
 * Firestore read that fills the users list, then wires the click listeners only when an argument
 * user is present. A send runs EmailHelper in the lifecycle scope, saves the user through the view
 * model on success, and sets isMailSent, which the continue listener checks. The email check reads
 * users, so its answer depends on that earlier read having returned.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.EmailHelper
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentSuccessSignUpBinding
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SuccessSignUpFragment : Hilt_SuccessSignUpFragment() {

    private val binding by viewBinding(FragmentSuccessSignUpBinding::bind)
    private val args by navArgs<SuccessSignUpFragmentArgs>()
    private val viewModel: GWTViewModel by viewModels()
    private lateinit var mAuth: FirebaseAuth
    /**
     * Set to true only when both the mail send and the user update succeed; it is a plain field,
     * so a recreated fragment starts at false again.
     */
    private var isMailSent = false

    @Inject
    lateinit var progressLoader: ProgressLoader

    /**
     * Filled asynchronously by retrieveOTPs; emailValidated only checks whether it has any items.
     */
    private val users = mutableListOf<String>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_success_sign_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The read starts before the argument check, so it runs even with no user, and the
        // callback replaces the list contents rather than appending.
        retrieveOTPs { userList ->
            users.clear()
            users.addAll(userList)
        }

        mAuth = FirebaseAuth.getInstance()
        // With a null argument user no listeners are attached, so neither button responds.
        args.user?.let { user ->
            initView()
            addEffect()
            setViewListener(user)
        }
    }

    private fun setViewListener(user: User) {
        binding.continueTxt.setOnClickListener {
            // The user passed on carries the otp set in verifyEmail, since the same object is
            // used.
            if (isMailSent) {
                findNavController().navigate(
                    SuccessSignUpFragmentDirections
                        .actionSuccessSignUpFragmentToEmailSignupFragment(user, null)
                )
            } else {
                Toast.makeText(requireContext(), "Kindly verify email address.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding.verifyEmailTxt.setOnClickListener {
            // The loader stays visible until one of the result branches in verifyEmail hides it.
            progressLoader.show("Sending verification mail....")
            verifyEmail(user)
        }
    }

    private fun addEffect() {

    }

    private fun initView() {}


    private fun verifyEmail(user: User) {
        // A fresh random code for each mail, kept on the user that the OTP screen checks against.
        val otp = "%06d".format(SecureRandom().nextInt(1_000_000))
        // The code is stored on the user before sending, so the saved and navigated user carries
        // it; for example nextInt returning 4217 formats as "004217".
        user.otp = otp

        lifecycleScope.launchWhenCreated {
             EmailHelper.sendEmail(
                this.coroutineContext,
                user.emailAddress,
                "GWT Email Verification",
                "Hi ${user.firstName.filterNot { it.isWhitespace() }},\n" +
                        "Thank you for choosing Graphics Web Tracker!\n" +
                        "Kindly use the following OTP to complete your process:\n" +
                        "OTP : $otp",
                null,
                { result: Boolean ->
                    System.out.println("Result::::::$result")
                    if (result) {
                        // This value is reset before the user is saved, and only when the mail
                        // send reported success.
                        user.allDataCaptured = 0
                        viewModel.updateUser(user) { resultResponse ->
                            System.out.println("Response::::::$resultResponse")
                            // The message is lowercased first, so "Success" or "SUCCESS" also
                            // count as success.
                            if (resultResponse.message.lowercase() == "success") {
                                progressLoader.hide()
                                isMailSent = true
                                Toast.makeText(
                                    requireContext(),
                                    "Email sent successfully.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                progressLoader.hide()
                                // A failed update clears the flag even after an earlier successful
                                // send, blocking continue again.
                                isMailSent = false
                                println("Faled email")
                                Toast.makeText(
                                    requireContext(),
                                    "Unable to validated record",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        // A failed send leaves isMailSent as it was, so an earlier success still
                        // allows continuing.
                        progressLoader.hide()
                        Toast.makeText(
                            requireContext(),
                            "Unable to sent email:",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
            )
        }
    }

    /**
     * Needs a signed-in Firebase user and then emailValidated; each failing branch hides the
     * loader and shows a toast, and success goes to the same destination as continue.
     */
    private fun checkEmailValidation(user: User) {
        progressLoader.show("Verifying account......")
        val currentUser = mAuth.currentUser
        currentUser?.let {
            if (emailValidated()) {
                progressLoader.hide()
                findNavController().navigate(
                    SuccessSignUpFragmentDirections
                        .actionSuccessSignUpFragmentToEmailSignupFragment(user, null)
                )
            } else {
                progressLoader.hide()
                Toast.makeText(requireContext(), "Kindly, validate your email.", Toast.LENGTH_SHORT)
                    .show()
            }
        } ?: run {
            progressLoader.hide()
            Toast.makeText(requireContext(), "Kindly verify your email", Toast.LENGTH_SHORT).show()
        }
    }

    private fun emailValidated(): Boolean {
        val res =
            FirebaseAuth.getInstance().currentUser?.isEmailVerified
                ?: false
        System.out.println("Res:::$res")
        // The verification flag above is only printed; the result depends solely on users holding
        // an item.
        return users.isNotEmpty()
    }

    // Reads the stored OTP from Firestore and passes it to the callback as a single-item list.
    fun retrieveOTPs(lambda: (List<String>) -> Unit) {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection("otps").document("Cyx86HgtyarrXEe11jWq")

        docRef.get()
            .addOnSuccessListener { documentSnapshot ->
                val data = documentSnapshot.data
                // If the document or field is missing, the value is null and toString() yields
                // "null", so the list still gets one item.
                val field1 = data?.get("1").toString()
                // On failure this callback never runs, so users keeps its previous contents, empty
                // at first.
                lambda(listOf(field1))
            }
            .addOnFailureListener { exception ->
                exception.printStackTrace()
            }
    }


}
