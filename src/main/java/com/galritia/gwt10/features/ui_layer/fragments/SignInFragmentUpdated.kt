/*
 * Drives a sign-in screen whose sign-in button is usable only while the typed email passes the
 * format check and a password is present. Two text watchers keep the email and password fields in
 * step with the inputs. Tapping the button sends both values to the view model, which returns one
 * result holding an authentication response and a user list. On success the screen picks the user
 * whose normalised email matches, caches that email and first name, and navigates on with its own
 * navigation arguments. The progress loader shown before each request is hidden on every branch of
 * its callback.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.auth.FirebaseAuth
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.GWTSharedPreferences
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.addEffectToView
import com.galritia.gwt10.core.utils.isValidEmail
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentSignInUpdatedBinding
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects progressLoader when the fragment attaches, and viewModels() scopes the view model
 * to this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class SignInFragmentUpdated : Hilt_SignInFragmentUpdated() {

    private val viewModel: GWTViewModel by viewModels()
    /**
     * Binds to the layout inflated in onCreateView, so it is first touched in onViewCreated.
     */
    private val binding by viewBinding(FragmentSignInUpdatedBinding::bind)

    @Inject lateinit var progressLoader: ProgressLoader

    /**
     * Supplies the tracker and transaction that are forwarded unchanged to the next screen after a
     * successful sign-in.
     */
    private val args by navArgs<SignInFragmentUpdatedArgs>()

    /**
     * Kept current by the watchers in initView and read when the button is tapped.
     */
    private var email: String = ""
    private var password: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start, and its empty handler consumes the back press.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable backpress
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback only acts while the
        // fragment is started and goes away when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_in_updated, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first so the watchers exist before the listener is set and any tap can
        // occur.
        initView()
        addEffect()
        setViewListeners()
    }

    private fun setViewListeners() {

        binding.signInTxt.setOnClickListener {
            loginUser(email, password)
        }
    }

    private fun addEffect() {
        binding.signInTxt.addEffectToView(requireContext())
    }


    private fun initView() {
        // Reads the email cached under email_cache by an earlier successful sign-in.
        GWTSharedPreferences(requireContext())
            .getString(getString(R.string.email_cache)).let {
                binding.emailAddress.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        email =  s.toString()
                        activateNext()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {}
                })
                binding.passwordTxt.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        password =  s.toString()
                        activateNext()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {}
                })

                // Runs after both watchers are attached, so the prefill fires the email watcher,
                // stores the value and runs activateNext once. With a cached email and an empty
                // password, that call disables the button.
                binding.emailAddress.setText(it)
            }
    }


    private fun activateNext() {
        // For example, a valid email with password "" gives false, which greys out and disables
        // the button; a valid email with "x" gives true, which turns it orange and enables it.
        val isTrue =  email.isNotBlank() && email.isValidEmail() && password.isNotBlank()

        if (!isTrue){
            binding.signInTxt.apply {
                isEnabled = false
                setBackgroundResource(R.drawable.disabled_view_background)
            }
            return
        }

        binding.signInTxt.let {
            it.setBackgroundResource(R.drawable.border_background_orange)
            it.isEnabled = isTrue
        }
    }

    private fun loginUser(email: String, password: String) {

        val firebaseAuth = FirebaseAuth.getInstance()
        progressLoader.show(message = "Signing user....")
        // The result may be null. Unless its message equals "success" ignoring case, the loader is
        // hidden and the response text is toasted.
        viewModel.mergeLoginAndRetrieveUsers(
            authenticateModel = AuthenticateModel(email,password)){ responseAndUser ->
            // Checking that the authentication succeeded
            if (responseAndUser?.authenticateUserResponse?.message?.lowercase() != "success"
                || responseAndUser?.authenticateUserResponse == null) {
                progressLoader.hide()
                Toast.makeText(
                    requireContext(),
                    responseAndUser?.authenticateUserResponse?.response.toString(),
                    Toast.LENGTH_SHORT
                ).show()
                return@mergeLoginAndRetrieveUsers
            }

            // Checking if the full users list is not null or empty
            val users = responseAndUser.retrieveUsers

            // A null or empty user list ends the attempt with only a console line and no toast.
            if (users.isNullOrEmpty()){
                progressLoader.hide()
                println("Error***********")
                return@mergeLoginAndRetrieveUsers
            }

            // Converting the email to lowercase without whitespace for easy comparison
            val loginEmail = email.lowercase().filterNot {
                it.isWhitespace()
            }

            // Both sides are normalised the same way, and the first match wins if several users
            // share an email.
            val user = users.firstOrNull {
                it.emailAddress.lowercase().filterNot { char ->  char.isWhitespace() } == loginEmail
            }

            // Checking to see if the user exists
            if (user == null) {
                progressLoader.hide()
                Toast.makeText(requireContext(), "Invalid user account.", Toast.LENGTH_SHORT).show()
                return@mergeLoginAndRetrieveUsers
            }

            progressLoader.hide()

            // Caches the normalised form, so the next prefill shows the email lowercased and
            // without spaces.
            if(loginEmail.isNotBlank()) GWTSharedPreferences(requireContext()).setString(getString(R.string.email_cache), loginEmail)
            // A blank first name leaves any previously cached name in place.
            if (user.firstName.isNotBlank()) GWTSharedPreferences(requireContext()).setString(getString(R.string.name_cache), user.firstName)
            println("User:::$user")
            println("Users::::$users")

            // Moves to the terms screen with the matched user and the incoming tracker and
            // transaction.
            findNavController().navigate(
                SignInFragmentUpdatedDirections.actionSignInFragmentUpdatedToTermsAndConditionFragmentPurchase(
                    user = user,
                    tracker = args.tracker,
                    transaction = args.transaction
                )
            )
        }
    }

    /**
     * Asks Firebase to mail a reset link. On success it pops the back stack up to and including
     * welcomeFragment2; on failure it toasts the exception message.
     */
    private fun sendResetEmail(email: String) {
        progressLoader.show(message = "Sending resetting email...")
        val firebaseAuth = FirebaseAuth.getInstance()
        firebaseAuth.sendPasswordResetEmail(email)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    progressLoader.hide()
                    Toast.makeText(requireContext(), "Password reset email sent", Toast.LENGTH_SHORT).show()
                    findNavController().popBackStack(R.id.welcomeFragment2, true)
                } else {
                    progressLoader.hide()
                    Toast.makeText(requireContext(),task.exception?.message, Toast.LENGTH_SHORT).show()
                }
            }
    }
}
