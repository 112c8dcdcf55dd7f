/*
 * Re-entry screen for a returning user: it reads the cached email and first name from
 * GWTSharedPreferences, greets the user by name, and offers password sign-in or a reset email.
 * Sign-in goes through GWTViewModel.mergeLoginAndRetrieveUsers. A "success" reply must also list a
 * user whose address matches the cached email before the cache is refreshed and navigation returns
 * to the dashboard. The reset request calls FirebaseAuth directly and then leaves through the
 * welcome destination.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.GWTSharedPreferences
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentLogoutScreenBinding
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class LogoutScreenFragment : Hilt_LogoutScreenFragment() {

    @Inject
    lateinit var progressLoader: ProgressLoader
    /**
     * Created with the layout's bind function, so it is read only from onViewCreated onward, after
     * the layout is inflated.
     */
    private val binding: FragmentLogoutScreenBinding by viewBinding(FragmentLogoutScreenBinding::bind)
    private val viewModel: GWTViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back navigation is disabled on this screen.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback starts enabled and is tied to this fragment's lifecycle, so the
                // system back press is consumed here only while this fragment is active.
                override fun handleOnBackPressed() {}
            }
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_logout_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values fall back to an empty string when nothing is cached, and that value is
        // passed unchanged to sign-in and reset.
        val lastUserEmail = GWTSharedPreferences(requireContext()).getString(
            getString(R.string.email_cache), ""
        )
        val lastUserNameValue = GWTSharedPreferences(requireContext()).getString(
            getString(R.string.name_cache), ""
        )
        initView(lastUserEmail,lastUserNameValue)
        setViewsListeners(lastUserEmail)
    }

    private fun initView(email: String, userName: String) {
        // If no name is cached, the greeting ends right after the comma.
        binding.nameTxt.text = "Welcome back, $userName"
    }

    private fun setViewsListeners(email: String) {
        binding.signInTxt.setOnClickListener {
            val password = binding.passwordTxt.text.toString()
            // A whitespace-only password is rejected here, before any network call or loader is
            // shown.
            if(password.isBlank()){
                Toast.makeText(requireContext(), "enter the password.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            loginUser(email,password)
        }
        binding.forgetPasswordTxt.setOnClickListener {
            sendResetEmail(email)
        }
    }

    private fun sendResetEmail(email:String){
        progressLoader.show("Sending resetting email...")
        val auth = FirebaseAuth.getInstance()
        // The listener runs on both success and failure, so each branch hides the loader itself.
        auth.sendPasswordResetEmail(email).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                progressLoader.hide()
                Toast.makeText(requireContext(), "Password reset email sent", Toast.LENGTH_SHORT).show()
                // This pop is inclusive, so welcomeFragment2 is removed along with everything
                // above it.
                findNavController().popBackStack(R.id.welcomeFragment2, true)
            } else {
                progressLoader.hide()
                Toast.makeText(requireContext(), task.exception?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun loginUser(email: String, password: String) {
        progressLoader.show("Loading...")
        viewModel.mergeLoginAndRetrieveUsers(AuthenticateModel(email, password)) { response ->
            if (response?.authenticateUserResponse?.message?.lowercase(Locale.ROOT) == "success") {
                if (response.retrieveUsers?.isNotEmpty() == true) {
                    val user = response.retrieveUsers.firstOrNull {
                        it.emailAddress.lowercase(Locale.ROOT).filter { c -> !c.isWhitespace() } == email.lowercase().filter { c -> !c.isWhitespace() }
                    }

                    // Authentication passed, but the account is not in the returned list, so the
                    // cache is left untouched.
                    if (user == null) {
                        progressLoader.hide()
                        Toast.makeText(requireContext(), "Invalid user account.", Toast.LENGTH_SHORT)
                            .show()
                        return@mergeLoginAndRetrieveUsers
                    }
                    progressLoader.hide()
                    // The normalized email is stored, so the next visit signs in with the
                    // lowercase form without spaces.
                    val formattedEmail=email.lowercase().filter { c -> !c.isWhitespace() }
                    if (formattedEmail.isNotBlank()) {
                        GWTSharedPreferences(requireContext()).setString(
                            getString(R.string.email_cache),
                            formattedEmail
                        )
                    }
                    // A blank first name never overwrites a previously cached name.
                    if (user.firstName.isNotBlank()) {
                        GWTSharedPreferences(requireContext()).setString(
                            getString(R.string.name_cache),
                            user.firstName
                        )
                    }
                    // This pop is not inclusive, so dashboardFragment stays on top of the stack.
                    findNavController().popBackStack(R.id.dashboardFragment, false)

                } else {
                    // With a null or empty user list, the loader closes and the user stays on this
                    // screen with no message shown.
                    progressLoader.hide()
                    println("Error***********")
                }
            } else {
                progressLoader.hide()
                Toast.makeText(
                    requireContext(),
                    response?.authenticateUserResponse?.response.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }
    }

}
