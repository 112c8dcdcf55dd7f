/*
 * Shows the purchase terms as a scrolling list and lets the user accept or decline them.
 * onViewCreated reads the user and tracker navigation arguments and, only when both are present,
 * fills the list, adds the touch effect to both buttons and wires their clicks. Accepting passes
 * the user, tracker and transaction arguments on to the order navigation graph. Declining pops the
 * back stack to a screen chosen by the tracker value. The tracker "support" removes both buttons,
 * so the terms can only be read.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.galritia.gwt10.databinding.FragmentTermsAndConditionPurchaseBinding
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.adapters.TermsAdapter
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class TermsAndConditionFragmentPurchase : Hilt_TermsAndConditionFragmentPurchase() {
        private val binding by  viewBinding(FragmentTermsAndConditionPurchaseBinding::bind)
        private val args : TermsAndConditionFragmentPurchaseArgs by  navArgs()
        @Inject lateinit var progressLoader: ProgressLoader
        private val viewModel by  viewModels<GWTViewModel>()

        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
                // Inflate the layout for this fragment
                return inflater.inflate(R.layout.fragment_terms_and_condition_purchase, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)

                // If either argument is null, nothing is set up: the list stays empty and neither
                // button gets a listener.
                args.user?.let { user ->
                        args.tracker?.let { tracker ->
                                initView(user,tracker)
                                addEffect()
                                setViewListener(user,tracker)
                        }
                }
        }

    private fun setViewListener(user: User, tracker: String) {
        binding.acceptTxt.setOnClickListener {
            // The tracker argument is copied onto the user, so it reaches the next screen both
            // inside the User object and as its own argument.
            user.tracker = args.tracker
            // Any exception from navigate is caught and only printed, so a tap that cannot
            // navigate leaves the user on this screen instead of crashing.
            try {
                findNavController().navigate(TermsAndConditionFragmentPurchaseDirections.actionTermsAndConditionFragmentPurchaseToOrderNavigation(user, tracker, args.transaction))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.donotAcceptTxt.setOnClickListener {
            println("Splash>>>>>>${args.tracker}")
            // Every tracker except "splashscreen" returns to the dashboard. Passing false keeps
            // the target screen on the stack and removes only the screens above it.
            if(args.tracker != "splashscreen") {
                findNavController().popBackStack(R.id.dashboardFragment, false)
            }else{
                findNavController().popBackStack(R.id.designDetailsFragment, false)
            }
        }
    }

    /**
     * Authenticates and creates the user in one view-model call. The callback lowercases each
     * response message before comparing it with "success", so "SUCCESS" also passes. It navigates
     * to email verification only when both parts succeed; otherwise it shows a toast with the
     * response text of the first part that failed. The loader is hidden on every branch.
     */
    private fun createUser(user: User) {
                progressLoader.show("Creating user....")
                val password = user.password ?: ""
                viewModel.mergeAuthenticateAndCreateUser(
                        user,
                        AuthenticateModel(user.emailAddress, password)
                ){
                        println("Response:<<<<<<<<<<<>>>.::::${it}")
                        if ( it?.authenticateUserResponse?.message?.lowercase() == "success"){

                                if (it?.createUser?.message?.lowercase() == "success") {

                                        progressLoader.hide()
                                        findNavController().navigate(
                                            TermsAndConditionFragmentDirections.actionTermsAndConditionFragment2ToEmailVerificationNavigation(user)
                                        )
                                }else{
                                        progressLoader.hide()
                                        Toast.makeText(requireContext(), "${it?.createUser?.response}", Toast.LENGTH_SHORT).show()
                                }
                        }else{
                                progressLoader.hide()
                                Toast.makeText(requireContext(), "${it?.authenticateUserResponse?.response}", Toast.LENGTH_SHORT).show()
                        }
                }
        }

        private fun addEffect() {
                binding.acceptTxt.addEffectToView(requireContext())
                binding.donotAcceptTxt.addEffectToView(requireContext())
        }

        private fun initView(user : User ,tracker : String){

                // The terms come from a string array resource, with one array entry per list row.
                val termsList = binding.recyclerView.resources.getStringArray(R.array.terms_purchase).toList()
                binding.recyclerView.adapter = TermsAdapter(termsList, requireContext())
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // For the "support" tracker both action buttons are removed, so the terms can be
                // viewed but not accepted or declined from this screen.
                if (tracker == "support") {
                        binding.acceptTxt.remove()
                        binding.donotAcceptTxt.remove()
                }

        }


}
