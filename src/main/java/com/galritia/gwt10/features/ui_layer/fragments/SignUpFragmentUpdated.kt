/*
 * Runs a sign-up form. Text watchers copy each field into the fragment's string properties and
 * re-run the validation that enables the sign-up button. When the tracker and transaction
 * arguments are both present, a click builds a User from those properties and passes it, with an
 * email/password pair, to the view model's combined authenticate-and-create call. Only when both
 * parts of the reply report success does it navigate to the terms screen, carrying the user,
 * tracker and transaction; otherwise it hides the loader and toasts the failing response.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.addEffectToView
import com.galritia.gwt10.core.utils.isValidEmail
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentSignUpUpdatedBinding
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SignUpFragmentUpdated : Hilt_SignUpFragmentUpdated() {

    @Inject lateinit var progressLoader: ProgressLoader
    private val binding: FragmentSignUpUpdatedBinding by viewBinding(FragmentSignUpUpdatedBinding::bind)
    private val args: SignUpFragmentUpdatedArgs by navArgs()
    private val viewModel: GWTViewModel by viewModels()
    /**
     * Every field starts empty, so activateNext keeps the button disabled until all of them have
     * been filled in.
     */
    private var surName = ""
    private var firstName = ""
    private var emailAddress = ""
    private var password = ""
    private var confirmPassword = ""

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and enabled from the start, so while
        // the fragment is at least started, back presses reach the empty handler instead of
        // popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Back presses are ignored on this screen
            }
        })

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_sign_up_updated, container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        doAfterChange()
        addEffect()
        // The click listener is attached only when both the transaction and tracker arguments are
        // non-null; if either is missing, tapping sign-up does nothing.
        args?.transaction?.let { transaction ->
            args.tracker?.let { tracker ->
                setViewListener(tracker, transaction)
            }
        }
    }

    /**
     * Adds watchers to three of the fields that initView also watches; each one writes the same
     * property and re-validates.
     */
    private fun doAfterChange() {
        binding.apply {
            surnameTxt.doAfterTextChanged {
                surName = it.toString()
                activateNext()
            }
            firstNameTxt.doAfterTextChanged {
                firstName = it.toString()
                activateNext()
            }
            emailTxt.doAfterTextChanged {
                emailAddress = it.toString()
                activateNext()
            }

        }
    }

    private fun addEffect() {
        binding.signUpTxt.addEffectToView(requireContext())
    }

    private fun setViewListener(tracker: String, transactionModel: TransactionModel) {
        binding.signUpTxt.setOnClickListener {
            val date = System.currentTimeMillis()
            // Whitespace is stripped after joining, so a first name of "Ana Maria" at 12345 ms
            // gives "AnaMaria_12345".
            val designerId =
                "${firstName}_${System.currentTimeMillis()}".filter { !it.isWhitespace() }
            val user = User(
                firstName = firstName,
                surName = surName,
                emailAddress = emailAddress,
                designerId = designerId,
                createdAt = date,
                password = password
            )
            createUser(user, password)
        }
    }

    /**
     * The loader shown here is hidden on every branch of the callback, before it either navigates
     * or toasts.
     */
    private fun createUser( user: User, passwordValue: String) {
        progressLoader.show("Creating user....")
        // The credentials come from the User itself, and a null password is sent as an empty
        // string.
        viewModel.mergeAuthenticateAndCreateUser(user, AuthenticateModel(user.emailAddress, user.password ?: "")) {
            println("Response:<<<<<<<<<<<>>>.::::$it")
            // The match ignores case, so "SUCCESS" and "Success" both pass, and Locale.ROOT keeps
            // lowercasing independent of the device language. A null reply fails this check and
            // falls to the else branch, whose toast reads "null".
            if (it?.authenticateUserResponse?.message?.lowercase(Locale.ROOT) == "success") {
                // The create-user result is checked only after authentication has succeeded.
                if (it?.createUser?.message?.lowercase(Locale.ROOT) == "success") {
                    progressLoader.hide()
                    findNavController().navigate(
                        SignUpFragmentUpdatedDirections.actionSignUpFragmentUpdatedToTermsAndConditionFragmentPurchase(
                                user,
                                args.tracker,
                            args.transaction
                        )
                    )

                } else {
                    progressLoader.hide()

                    Toast.makeText(requireContext(), "${it?.createUser?.response}", Toast.LENGTH_SHORT)
                        .show()

                }
            } else {
                // On an authentication failure the create-user part is not inspected, and the
                // toast shows the authentication response.
                progressLoader.hide()
                Toast.makeText(
                    requireContext(),
                    "${it?.authenticateUserResponse?.response}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Each watcher stores the current text in its property before re-validating, so activateNext
     * always sees the latest values of all five fields.
     */
    private fun initView() {
        binding.apply {
            surnameTxt.doAfterTextChanged {
                surName = it.toString()
                activateNext()
            }
            firstNameTxt.doAfterTextChanged {
                firstName = it.toString()
                activateNext()
            }
            emailTxt.doAfterTextChanged {
                emailAddress = it.toString()
                activateNext()
            }
            passwordTxt.doAfterTextChanged {
                password = it.toString()
                activateNext()
            }
            confirmPasswordTxt.doAfterTextChanged {
                confirmPassword = it.toString()
                activateNext()
            }
        }
    }

    /**
     * The result is true only when every field is non-blank, the email passes isValidEmail, and
     * both password entries are equal; for example, "abc" and "abd" keep it false.
     */
    private fun activateNext() {
        (surName.isNotBlank() &&
                firstName.isNotBlank() &&
                emailAddress.isNotBlank() &&
                emailAddress.isValidEmail() &&
                password.isNotBlank() &&
                confirmPassword.isNotBlank() &&
                password == confirmPassword).apply {
            // The background and the enabled flag are switched together, so the button's look
            // matches whether it accepts taps.
            if (!this) {
                binding.signUpTxt.setBackgroundResource(R.drawable.disabled_view_background)
                binding.signUpTxt.isEnabled = false

            } else {
                binding.signUpTxt.setBackgroundResource(R.drawable.border_background_orange)
                binding.signUpTxt.isEnabled = true
            }
        }
    }
}
