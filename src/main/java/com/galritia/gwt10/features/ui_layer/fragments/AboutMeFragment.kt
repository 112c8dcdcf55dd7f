/*
 * Collects a short "about me" text for a user received through navigation arguments, then uploads
 * that user's photo and updates the profile before moving on to the verification screen.
 * onViewCreated wires everything up only when the argument user is present. initView watches the
 * text field, keeping aboutMe in sync and toggling the submit button. setViewListener attaches the
 * focus and click handlers. The submit handler shows the progress loader, copies the text onto the
 * user and calls the view model's combined upload-and-update. Its callback hides the loader on
 * every branch and navigates only when both responses report success.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.remove
import com.galritia.gwt10.core.utils.show
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentAboutMeBinding
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AboutMeFragment : Hilt_AboutMeFragment() {

    /**
     * Binds to the view inflated from fragment_about_me in onCreateView, so that layout must
     * contain every view referenced here.
     */
    private val binding by viewBinding(FragmentAboutMeBinding::bind)

    private val viewModel: GWTViewModel by viewModels()

    /**
     * Latest text from afterTextChanged; activateNext reads it to decide whether the submit button
     * is enabled.
     */
    var aboutMe = ""

    // lets make use of navigation component safe args
    private val args: AboutMeFragmentArgs by navArgs()

    @Inject
    lateinit var progressLoader: ProgressLoader

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_me, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lets make use of navigation component safe args
        val user = args.user
        // When args.user is null, no text watcher or listeners are attached, so the button keeps
        // whatever state the layout gives it.
        user?.let{argUser->
        initView()
        addEffect()
        // set listeners
        setViewListener(argUser)}
    }

    private fun setViewListener(user: User) {
        binding.apply {
            // The two labels are removed while the field has focus and shown again when it loses
            // focus.
            edtAboutMe.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    textView38.remove()
                    textView39.remove()
                } else {
                    textView38.show()
                    textView39.show()
                }
            }
       createDesignProfile.setOnClickListener {
          progressLoader.show("Updating designer profile......")
           // Writes into the argument user instance itself, so the same object carries the text
           // into the upload and on to the verification screen.
           user.aboutMe =  edtAboutMe.text.toString()
           val photoObject = PhotoModel(filePath = "photo", user.photoUri, user.surName ?: "")
           viewModel.mergeUploadAndUpdate(user, photoObject){
               System.out.println("Response:::::${it}")
               // The upload message must equal "success" exactly, but the update message is
               // lowercased first. For example, "SUCCESS" fails this check yet passes the next
               // one.
               if(it.uploadImageResponse.message.equals("success")){
                   if(it.updateResponse.message.lowercase() == "success"){
                       progressLoader.hide()
                       Toast.makeText(requireContext(), it.updateResponse.response.toString(), Toast.LENGTH_SHORT).show()
                       findNavController().navigate(AboutMeFragmentDirections.actionAboutMeFragmentToVerificationFragment(user))
                   }else{
                       System.out.println(":::::::ERRRORRR::::::${it.updateResponse.response}")
                       progressLoader.hide()
                   }
               }else{
                   System.out.println(":::::::ERRRORRR::::::${it.uploadImageResponse.response}")
                   progressLoader.hide()
               }
           }
            }

            // Navigates with the user as passed in, without calling the view model or reading the
            // typed text.
            uploadDesign.setOnClickListener {
                findNavController().navigate(AboutMeFragmentDirections.actionAboutMeFragmentToVerificationFragment(user))
            }
        }
    }

    private fun addEffect() {

    }

    private fun initView() {
        binding.edtAboutMe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                aboutMe = s.toString()
                activateNext()
            }

        })
    }

    /**
     * A 200-character text enables the button. A 201-character or whitespace-only text disables
     * it.
     */
    private fun activateNext() {
        val enableEditText =
            aboutMe.isNotBlank() && aboutMe.length <= 200

        with(binding.createDesignProfile) {
            if (enableEditText) {
                setBackgroundResource(R.drawable.border_background_orange)
            } else {
                setBackgroundResource(R.drawable.disabled_view_background)
            }
            // Disabling the button also blocks its click listener, so mergeUploadAndUpdate only
            // runs with valid text.
            isEnabled = enableEditText
        }
    }



}
