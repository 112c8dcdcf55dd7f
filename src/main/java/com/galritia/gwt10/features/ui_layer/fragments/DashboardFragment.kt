/*
 * Shows the signed-in user's dashboard and turns its buttons into navigation to the profile,
 * about, design, support, gallery and payment screens. The user and users list arrive as
 * navigation arguments. Designs are loaded through the shared view model into designList, which
 * the profile and gallery buttons read each time they are tapped. onViewCreated sets everything up
 * in one pass: cache the email, add view effects, then attach the click listeners.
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
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.GWTSharedPreferences
import com.galritia.gwt10.core.utils.addEffectToView
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentDashboardBinding
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DashboardFragment : Hilt_DashboardFragment() {

    private val binding by viewBinding(FragmentDashboardBinding::bind)
    private val args: DashboardFragmentArgs by navArgs()
    private val viewModel by viewModels<GWTViewModel>()
    /**
     * Filled only by the retrieveDesigns callback. Because the buttons read it when tapped, a tap
     * before any designs have arrived passes whatever the list holds at that moment.
     */
    val designList: MutableList<DesignModel> = ArrayList()

    val mTransactions: MutableList<TransactionModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swallow back presses so the dashboard cannot be left with the back button
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false keeps the view unattached. The container only supplies layout params, and
        // the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing before addAll makes each delivery replace the contents. A second delivery of 3
        // designs leaves 3 entries, not 6.
        viewModel.retrieveDesigns {
            designList.clear()
            designList.addAll(it)
        }



           // When no user argument was passed, no email is cached, no effects are added and no
           // listeners are set, so every button stays inert.
           args.user?.let { user ->

               GWTSharedPreferences(requireContext()).setString(
                   getString(R.string.email_cache),
                   user.emailAddress
               )

               initView(user)

               addEffect()
               // Listeners are attached only when a users array was passed. A null array leaves
               // every button without a listener even though a user exists. An empty array still
               // gets listeners, but the profile button then only shows a toast.
               args.users?.let {
                   setViewListener(user, it.toList())
               }

            }


    }

    private fun setViewListener(user: User, users: List<User>) {
        println("Dashboard::::${user}:::::${users}")
        binding.profile.setOnClickListener {
                // An empty users list blocks navigation to the profile screen, and the other
                // buttons are unaffected.
                if (users.isEmpty())
                    Toast.makeText(
                        requireContext(),
                        "Unable to retrieve user's, Check back.",
                        Toast.LENGTH_SHORT
                    ).show()
                else {

                    // Copies designList into a new array at tap time, so designs that arrive after
                    // an earlier tap are included on the next one.
                    val designs = designList.map {
                        it
                    }.toTypedArray()
                    findNavController().navigate(
                        DashboardFragmentDirections
                            .actionDashboardFragmentToProfileNavigation(
                                user,
                                users.toTypedArray(),
                            designs
                            )
                    )

                }
            }


        binding.about.setOnClickListener {
            findNavController().navigate(
                DashboardFragmentDirections
                    .actionDashboardFragmentToAboutNavigation(
                        users.toTypedArray()
                        ,user
                    )
            )
        }

        binding.uploadDesign.setOnClickListener {
            // Only a value of exactly 1 routes to the upload screen. For example, 0 or 2 both lead
            // to the create-design screen.
            if (user.allDataCaptured != 1) {
                findNavController().navigate(
                    DashboardFragmentDirections
                        .actionDashboardFragmentToCreateDesignNavigation(user)
                )
            } else {
                findNavController().navigate(
                    DashboardFragmentDirections
                        .actionDashboardFragmentToUploadNavigation(user)
                )
            }
        }
        binding.support.setOnClickListener {
            findNavController().navigate(
                DashboardFragmentDirections.actionDashboardFragmentToSupportNavigation(
                    user
                )
            )
        }

        binding.viewGallery.setOnClickListener {
            val designs = designList.map {
                it
            }.toTypedArray()
            // The gallery receives the literal "dashboard" as its first argument, along with the
            // users, the current user and the design snapshot.
            findNavController().navigate(
                DashboardFragmentDirections
                    .actionDashboardFragmentToViewGalleryNavigation(
                        "dashboard",
                        users.toTypedArray(), user, designs
                    )
            )
        }

        binding.payment.setOnClickListener {
            findNavController().navigate(
                DashboardFragmentDirections
                    .actionDashboardFragmentToPaymentNavigation(
                        user
                    )
            )
        }

    }


    /**
     * Applies addEffectToView to the same six buttons that setViewListener wires. It runs before
     * the listeners are attached.
     */
    private fun addEffect() {
            binding.about.addEffectToView(requireContext())
            binding.viewGallery.addEffectToView(requireContext())
            binding.profile.addEffectToView(requireContext())
            binding.support.addEffectToView(requireContext())
            binding.uploadDesign.addEffectToView(requireContext())
            binding.payment.addEffectToView(requireContext())
    }

    private fun initView(user: User) {
    }

}
