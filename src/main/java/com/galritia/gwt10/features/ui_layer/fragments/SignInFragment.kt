/*
 * Runs the sign-in screen. It prefills the email from the shared-preferences cache and copies both
 * text fields into the email and password fields as the user types, enabling the sign-in button
 * only when activateNext accepts them. Tapping sign-in sends those values through
 * GWTViewModel.mergeLoginAndRetrieveUsers; on a "success" message it matches the typed email
 * against the returned users, caches the email and first name, and navigates to the dashboard. A
 * forgot-password tap sends a Firebase reset email to the cached address, not the typed one.
 * progressLoader is shown before each request and hidden on every branch of its callback.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.GWTSharedPreferences
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.addEffectToView
import com.galritia.gwt10.core.utils.isValidEmail
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentSignInBinding
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SignInFragment : Hilt_SignInFragment() {
   @Inject lateinit var progressLoader: ProgressLoader
    /**
     * Password visibility state: 0 means masked, any other value means shown; only 0 and 1 are
     * ever written.
     */
    private var tracker = 0
    private val binding by viewBinding(FragmentSignInBinding::bind)
    private val viewModel : GWTViewModel by viewModels()
    /**
     * Latest text from the field watchers in initView; loginUser reads these fields, not the
     * views.
     */
    private  var email = ""
    private  var password = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs first so the watchers exist before the cached email is put in the field.
        initView()
        addEffect()
        setViewListeners()
        signInImpl()
        passwordImpl()
    }

    private fun passwordImpl() {
         binding.passwordToggle.setOnClickListener {
            // Each tap flips the state: from 0 it reveals the text, shows the unhide icon and sets
            // 1; otherwise it masks the text again and sets 0.
            when (tracker) {
                0 -> {
                    binding.passwordToggle.setBackgroundResource(R.drawable.unhide)
                    binding.passwordTxt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()

                    // Places the cursor after the last character; a null text gives position 0.
                    binding.passwordTxt.setSelection(binding.passwordTxt.text?.length ?: 0)

                    tracker = 1
                }

                else -> {
                    binding.passwordToggle.setBackgroundResource(R.drawable.hide)
                    binding.passwordTxt.transformationMethod =
                        PasswordTransformationMethod.getInstance()

                    binding.passwordTxt.setSelection(binding.passwordTxt.text?.length ?: 0)
                    tracker = 0
                }
            }
         }
    }

    private fun signInImpl() {

        try { val text = "Don’t have an account? Create a new account"
            // For this text, "Create" begins at index 23 and the phrase is 20 characters long, so
            // the span covers 23 until 43, the end of the string. If "Create" were missing,
            // startIndex would be -1, setSpan would throw and the catch below would log it.
            val startIndex = text.indexOf("Create")
            val endIndex = startIndex + "Create a new account".length
       var spannableString = SpannableString(text)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Handle the click action here
                     findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToSignUpFragment())
                }
                // Styles the link part: no underline and the blueLight color from resources.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.density = 25.0F
                    ds.color = ContextCompat.getColor(requireContext(), R.color.blueLight)

                }
            }
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textView13.text = spannableString
            // Without LinkMovementMethod, taps would not reach the ClickableSpan and the link
            // would not navigate.
            binding.textView13.movementMethod = LinkMovementMethod.getInstance()


        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    private fun setViewListeners() {
         binding.apply {
            signInTxt.setOnClickListener {
                // Passes the values kept by the watchers; the button is only enabled once
                // activateNext accepts them.
                loginUser(email , password)
            }
            forgetPasswordTxt.setOnClickListener {
              // This local email shadows the field and reads the cached address, which loginUser
              // writes after a matched sign-in, so the reset goes to that address; a blank cache
              // only shows a toast.
              val email =  GWTSharedPreferences(requireContext()).getString(getString(R.string.email_cache))
                if(!email.isBlank()){
                    sendResetEmail(email)
                }else{
                    Toast.makeText(requireContext() , "Unable to access your email address" , Toast.LENGTH_SHORT).show()
                }

            }
         }
    }



    private fun addEffect() {
         binding.signInTxt.addEffectToView(requireContext())
    }

    private fun initView() {
       // Read once here; written back into the field at the end of this block.
       val emailResult = GWTSharedPreferences(requireContext()).getString(getString(R.string.email_cache))
        binding.apply {

            emailAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not needed for this example
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not needed for this example
                }

                // Each edit stores the new text and re-checks whether sign-in can be enabled.
                override fun afterTextChanged(s: Editable?) {
                    // Called after the text has changed
                    email = s.toString()
                activateNext()
                }

            })
            passwordTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Not needed for this example
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not needed for this example
                }

                override fun afterTextChanged(s: Editable?) {
                    // Called after the text has changed
                    password = s.toString()
                    activateNext()
                }

            })
          // Set after both watchers are attached, so the cached email goes through
          // afterTextChanged and activateNext runs.
          emailAddress.setText(emailResult)
        }
    }

    private fun activateNext() {
         val isCondition =   email.isNotBlank() && email.isValidEmail() && password.isNotBlank()
        if(!isCondition){
            binding.signInTxt.isEnabled = false
            binding.signInTxt.setBackgroundResource(R.drawable.disabled_view_background)
        }else{
            binding.signInTxt.setBackgroundResource(R.drawable.border_background_orange)
            // isCondition is true in this branch, so this enables the button.
            binding.signInTxt.isEnabled = isCondition
        }

    }

    private fun loginUser(email: String, password: String) {
        val auth =  FirebaseAuth.getInstance()
        progressLoader.show("Signing user....")

        // The callback receives a possibly null combined result holding the authentication
        // response and the user list.
        viewModel.mergeLoginAndRetrieveUsers(AuthenticateModel(email , password)){
            if (it?.authenticateUserResponse != null){
                // The message is lowercased first, so "Success" or "SUCCESS" also pass; any other
                // message, or a null one, shows the response text in a toast.
                if(it.authenticateUserResponse?.message?.lowercase() == "success"){
                    val users  = it.retrieveUsers
                    if(!users.isNullOrEmpty()){
                        val user = users.firstOrNull { it.emailAddress.lowercase().filterNot {
                            it.isWhitespace()
                        } == email.lowercase().filterNot {
                            it.isWhitespace()
                        } }
                        user?.let {
                            progressLoader.hide()
                            // The normalized form is what gets cached, so later prefills and reset
                            // emails use it.
                            val newEmail = email.lowercase().filterNot {
                                it.isWhitespace()
                            }
                            if(newEmail.isNotBlank())
                            GWTSharedPreferences(requireContext()).setString(getString(R.string.email_cache) , newEmail)
                            if(user.firstName.isNotBlank())
                            GWTSharedPreferences(requireContext()).setString(getString(R.string.name_cache) , user.firstName)
                            println("User:::${user}")
                            println("Users::::${users}")
                            // Sends both the matched user and the full list to the dashboard.
                            findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToDashboardNavigation(user , users.toTypedArray()))
                        }?: run {
                            progressLoader.hide()
                            Toast.makeText(requireContext() , "Invalid user account." , Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // An empty or null user list hides the loader and leaves the user on this
                        // screen without a message.
                        progressLoader.hide()
                        println("Error***********")
                    }

                }else{
                    progressLoader.hide()
                    Toast.makeText(requireContext() , "${it.authenticateUserResponse?.response}", Toast.LENGTH_SHORT).show()
                }
            }else{
                progressLoader.hide()
                Toast.makeText(requireContext() , "${it?.authenticateUserResponse?.response}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun sendResetEmail(email : String) {

        progressLoader.show("Sending resetting email...")
        val auth = FirebaseAuth.getInstance()
        // The result comes back asynchronously in this listener.
        auth.sendPasswordResetEmail(email).addOnCompleteListener { task->
            if(task.isSuccessful){
                progressLoader.hide()
                Toast.makeText(requireContext() , "Password reset email sent" , Toast.LENGTH_SHORT).show()
                // Pops the back stack up to and including welcomeFragment2, since inclusive is
                // true.
                findNavController().popBackStack(R.id.welcomeFragment2 , true)
            }else{
                progressLoader.hide()
                Toast.makeText(requireContext() , task.exception?.message , Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The password is masked again, so the next toggle tap reveals it, whatever state it was
        // left in. setOnClickListener replaces the earlier listener, so calling passwordImpl here
        // does not stack handlers.
        tracker = 0
        binding.passwordToggle.setBackgroundResource(R.drawable.hide)
        binding.passwordTxt.transformationMethod = PasswordTransformationMethod.getInstance()
        // Reattaches the toggle handler, which starts again from the masked state set above.
        passwordImpl()
    }
}
