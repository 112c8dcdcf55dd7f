/*
 * Shows one user's profile screen and the designs from the passed array that belong to that user.
 * onCreateView inflates the layout, and onViewCreated reads the navigation arguments. If a user is
 * present, it fills the header through initView and filters and shows the designs through
 * implementDesign. The designs list is shared by both calls, and the view binding is used only
 * after the view exists.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.CircleCropTransformation
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.remove
import com.galritia.gwt10.core.utils.show
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentViewProfileBinding
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.adapters.ViewProfileAdapter

class ViewProfileFragment : Fragment() {


    private val binding by viewBinding(FragmentViewProfileBinding::bind)

    /**
     * Arguments are parsed from the fragment's arguments Bundle on first access, so they must be
     * read after the fragment has its arguments.
     */
    private val args: ViewProfileFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_view_profile, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // A null user skips all setup, leaving the layout exactly as inflated, with no error
            // state shown.
            args.user?.let {user->
                val designs = args.designs?.toList()
                println("Deign>>>>$designs")
                initView(user,designs)
                setViewListeners(user)
                implementDesign(user,designs)
            }
    }

    private fun setViewListeners(user: User) {
        binding.apply {
        }
    }


    private fun initView(user:User,designs: List<DesignModel>?) {
        println("************$designs")
        binding.apply {
            photo.load(user.photoUrl) {
                placeholder(R.drawable.downloading)
                transformations(CircleCropTransformation())
            }
            // The labels are wrapped in bold tags, and fromHtml in legacy mode turns them into
            // styled text.
            val userName = "<b>Username: </b>${user.userName}"
            val emailAddress = "<b>Email: </b>${user.emailAddress}"

            occupation.text =user.occupation
            this.userName.text =HtmlCompat.fromHtml(userName,HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Surname comes first. For example, surname "Doe" and first name "Jane" give "Doe
            // Jane". A null surname makes the whole expression null, leaving the text empty.
            fullName.text =user.surName?.plus(" ")?.plus(user.firstName)
            this.emailAddress.text =HtmlCompat.fromHtml(emailAddress,HtmlCompat.FROM_HTML_MODE_LEGACY)
            aboutMe.text = user.aboutMe



        }

    }

    /**
     * Keeps designs whose designerId equals the user's. For example, a user with id 7 and designs
     * with ids 7, 3 and 7 keeps two. A null or empty list skips every visibility change, so the
     * inflated defaults stay.
     */
    private fun implementDesign(user: User,designList: List<DesignModel>?) {
        val designerId = user.designerId
        val design: MutableList<DesignModel> = mutableListOf()
        if (!designList.isNullOrEmpty()) {
            for (data in designList) {
                if (data.designerId == designerId) {
                    design.add(data)
                }
            }
            if (design.isNotEmpty()) {
                binding.errorIcon.remove()
                binding.errorText.remove()
                binding.recyclerView.show()
                println("Design list......${design.toList()}")
                // The adapter gets the filtered list, not the full designs array.
                binding.recyclerView.adapter =
                    ViewProfileAdapter(design, requireContext()) {

                    }
            } else {
                // Designs existed, but none matched this user, so the error icon and text replace
                // the list.
                binding.errorIcon.show()
                binding.errorText.show()
                binding.recyclerView.remove()
            }
        }

    }





}
