/*
 * Collects sign-up details from five text inputs and lets the sign-up button work only when every
 * field is filled, the email passes isValidEmail and both passwords match. Each input's watcher
 * copies its text into a private field and then calls activateNext, so these fields are the state
 * shared by the watchers, the validity check and the click handler. A click builds a User from
 * those fields and navigates to the terms flow with the tracker "onboarding". A clickable span on
 * the footer text leads to the sign-in screen.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.addEffectToView
import com.galritia.gwt10.core.utils.isValidEmail
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentSignUpBinding
import com.galritia.gwt10.features.data_layer.User
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SignUpFragment : Hilt_SignUpFragment() {
    /**
     * Binds to the view inflated in onCreateView, so it is only read from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentSignUpBinding::bind)

    /**
     * Each field holds the latest text of its input and starts empty, so the validity check fails
     * until the user has typed in every field.
     */
    private var surName = ""
    private var firstName = ""
    private var emailAddress = ""
    private var password = ""
    private var confirmPassword = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watchers are registered before the click listener and the sign-in span are set up.
        initView()
        addEffect()
        setViewListener()
        signInImpl()
    }

    private fun doAfterChange() {
        binding.surnameTxt.doAfterTextChanged {
            surName = it.toString()
            activateNext()
        }
        binding.firstNameTxt.doAfterTextChanged {
            firstName = it.toString()
            activateNext()
        }
        binding.emailTxt.doAfterTextChanged {
            emailAddress = it.toString()
            activateNext()
        }
    }

    private fun addEffect() {
        binding.signUpTxt.addEffectToView(requireContext())
    }

    @SuppressLint("SuspiciousIndentation")
    private fun setViewListener() {
        // A disabled view does not deliver clicks, so this runs only after activateNext has
        // enabled the button.
        binding.signUpTxt.setOnClickListener {
            // Built from the latest text values. The two currentTimeMillis calls may return
            // different values. A firstName of "Ann Marie" at millis 123 gives designerId
            // "AnnMarie_123".
            val user = User(
                surName = surName,
                firstName = firstName,
                emailAddress = emailAddress,
                password = password,
                createdAt = System.currentTimeMillis(),
                // designer id is "<firstName>_<millis>" with all whitespace stripped
                designerId = (firstName + "_" + System.currentTimeMillis()).filter { !it.isWhitespace() }
            )
            // The password travels inside the User argument to the terms destination.
            findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToTermsNavigation("onboarding", user))

        }
    }

    private fun signInImpl() {
        val signInText = "Already have an account? Sign In"
        val signInString = SpannableString(signInText)
        // Tapping the span opens the sign-in screen through the action defined in
        // SignUpFragmentDirections.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    SignUpFragmentDirections.actionSignUpFragmentToSignInFragment()
                )
            }

            // Draws the link text in blueLight without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.density = 25F
                ds.color = ContextCompat.getColor(requireContext(), R.color.blueLight)
            }
        }
        // Offsets 25 to 32 cover exactly "Sign In" in signInText, which is 32 characters long.
        // Any change to the text must update both numbers.
        signInString.setSpan(clickableSpan, 25, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.signIn.text = signInString
        // LinkMovementMethod is what passes taps on the text to the ClickableSpan; without it the
        // span draws but never receives clicks.
        binding.signIn.movementMethod = LinkMovementMethod.getInstance()


    }

    /**
     * Registers one watcher per input, each storing the new text and then re-running the validity
     * check on all five fields.
     */
    private fun initView() {
        binding.surnameTxt.doAfterTextChanged {
            surName = it.toString()
            activateNext()
        }
        binding.firstNameTxt.doAfterTextChanged {
            firstName = it.toString()
            activateNext()
        }
        binding.emailTxt.doAfterTextChanged {
            emailAddress = it.toString()
            activateNext()
        }
        binding.passwordTxt.doAfterTextChanged {
            password = it.toString()
            activateNext()
        }
        binding.confirmPasswordTxt.doAfterTextChanged {
            confirmPassword = it.toString()
            activateNext()
        }
    }

    private fun activateNext() {
        // Every field must be non-blank and the passwords must be equal, so "abc" and "abd" keep
        // the button disabled even when everything else is valid.
        val activated =
            !(surName.isBlank() || firstName.isBlank() || emailAddress.isBlank() || !emailAddress.isValidEmail() || password.isBlank() || confirmPassword.isBlank() || (password != (confirmPassword)))
        // The background and the enabled state always change together, so the look of the button
        // matches whether it responds.
        if (!activated) {
            binding.signUpTxt.setBackgroundResource(R.drawable.disabled_view_background)
            binding.signUpTxt.isEnabled = false
        } else {
            binding.signUpTxt.setBackgroundResource(R.drawable.border_background_orange)
            binding.signUpTxt.isEnabled = true
        }
    }
}
