package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.addEffectToView
import com.galritia.gwt10.core.utils.remove
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentTermsAndConditionBinding
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.adapters.TermsAdapter
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class TermsAndConditionFragment :Hilt_TermsAndConditionFragment(R.layout.fragment_terms_and_condition){
    private val binding: FragmentTermsAndConditionBinding by viewBinding { FragmentTermsAndConditionBinding.bind(it) }
    private val args: TermsAndConditionFragmentArgs by navArgs()
    private val viewModel: GWTViewModel by viewModels()
    @Inject lateinit var progressLoader: ProgressLoader
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
      val user = args.user
      val  tracker = args.tracker
        // Both nav args must be present; if either is null, the list stays empty and neither
        // button gets a listener.
        if (user != null && tracker != null){
            initView(user,tracker)
            addEffect()
            setViewListener(user,tracker)
        }
    }

    private fun setViewListener(user: User,tracker:String) {
        binding.apply {
            acceptTxt.setOnClickListener {
                createUser(user)
            }
            donotAcceptTxt.setOnClickListener {
                // Pops back to welcomeFragment2 and keeps it on the stack; the toast still shows
                // after the pop because it uses the same context.
                findNavController().popBackStack(R.id.welcomeFragment2, false)
                Toast.makeText(requireContext(), "sorry you cannot continue to use this app", Toast.LENGTH_SHORT).show()

            }

        }
    }

    private fun createUser(user: User) {
        progressLoader.show("Creating user....")
        viewModel.mergeAuthenticateAndCreateUser(user,
            AuthenticateModel(user.emailAddress,user.password ?: "")){
                response ->
            println("Response:<<<<<<<<<<<>>>.::::$response")
            // Both results must read "success", ignoring case. The authenticate result is checked
            // first, so its message is shown when it fails, even if user creation succeeded.
            if (response?.authenticateUserResponse?.message?.lowercase() == "success"){
                if (response.createUser?.message?.lowercase() == "success"){
                    // Every branch hides the loader itself, so any new branch must do the same or
                    // the loader stays up.
                    progressLoader.hide()
                    // The email-verification destination gets the user plus an empty array as its
                    // second argument.
                    findNavController().navigate(
                        TermsAndConditionFragmentDirections.actionTermsAndConditionFragment2ToEmailVerificationNavigation(
                            user, emptyArray()))
                }else{
                    progressLoader.hide()
                    Toast.makeText(requireContext(),response.createUser?.response.toString(), Toast.LENGTH_SHORT).show()
                }
            }else{
                progressLoader.hide()
                Toast.makeText(requireContext(),response?.authenticateUserResponse?.response.toString(), Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun addEffect() {
        binding.apply {
            acceptTxt.addEffectToView(requireContext())
            donotAcceptTxt.addEffectToView(requireContext())
        }
    }

    private fun initView(user: User,tracker:String) {
        binding.apply {
            val adapter = TermsAdapter(recyclerView.resources.getStringArray(R.array.terms).toList(),requireContext())
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Read-only view: hide the accept/decline buttons
            if (tracker == "support"){
                acceptTxt.remove()
                donotAcceptTxt.remove()
            }
        }
    }
}
