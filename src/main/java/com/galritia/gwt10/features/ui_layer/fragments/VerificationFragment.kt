/*
 * Lets a user pick an ID image from the gallery and submit it with their profile. A picked image's
 * Uri is stored, previewed and rechecked by activateNext, which enables the submit button only
 * when the Uri is absolute. Submitting marks the user record and passes the user and photo to the
 * view model's combined upload-and-update call. It navigates to the success screen when both
 * results succeed and shows a toast otherwise. Screen setup runs only when the navigation
 * arguments carry a user.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentVerificationBinding
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class VerificationFragment : Hilt_VerificationFragment() {


    @Inject
    lateinit var progressLoader:ProgressLoader

    private val binding by viewBinding(FragmentVerificationBinding::bind)

    private val args: VerificationFragmentArgs by navArgs()

    private var uri = Uri.EMPTY

    private val viewModel:GWTViewModel by viewModels()

    /**
     * The launcher is created as a field initializer, so it is registered when the fragment is
     * constructed, before the fragment starts, as the Activity Result API requires.
     */
    private var galleryImageResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result : ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK){
            val data = result.data
            uri = data?.data
            binding.gocDoc.load(uri)
            activateNext()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null user nothing is set up: no listeners are attached and the button keeps its
        // layout state.
        args.user?.let {
            activateNext()
            initView()
            addEffect()
            setViewListener(it)
        }
    }

    private fun activateNext() {
        // Uri.EMPTY is relative, so the button stays disabled until a picked Uri that has a
        // scheme, such as a content Uri, replaces it.
        val isPicked = uri.isAbsolute
        println("URI:::::" + isPicked)
        if (isPicked) {
            binding.submit.setBackgroundResource(R.drawable.border_background_blue)
            binding.submit.isEnabled = true
        } else {
            binding.submit.setBackgroundResource(R.drawable.disabled_view_background)
            binding.submit.isEnabled = false
        }
    }


    private fun setViewListener(user: User) {
        binding.submit.setOnClickListener {
            // The loader is hidden again in every branch of the callback below.
            progressLoader.show("Updating designer profile....")
            // These fields are set on the same user object that is later passed to the success
            // screen, so it receives the updated values.
            user.docType = "gov"
            user.allDataCaptured = 1
            val photoModel = PhotoModel("government_doc", uri, user.surName)
            viewModel.mergeUploadAndUpdate(user, photoModel){
                // The check ignores case, and the update message is read only after the upload
                // reports success, so both must say "success" before navigating.
                if (it.uploadImageResponse.message.lowercase() == "success"){
                    progressLoader.hide()
                    if (it.updateResponse.message.lowercase() == "success"){
                        progressLoader.hide()
                        findNavController().navigate(VerificationFragmentDirections.actionVerificationFragmentToSuccessFragment(user))
                    }else{
                        progressLoader.hide()
                        Toast.makeText(requireContext(),
                            it.updateResponse.response.toString(), Toast.LENGTH_SHORT).show()
                    }
                }else{
                    progressLoader.hide()
                    Toast.makeText(requireContext(),
                        it.uploadImageResponse.response.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.camera.setOnClickListener {
            selectPhotoFromGallery()
        }
    }

    private fun addEffect() {
    }

    private fun initView() {
        // The br tags and bold text are turned into styled text, using legacy mode.
        binding.textView36.text = HtmlCompat.fromHtml("For financial regulation purposes, you need to upload a <br><b>GOVERNMENT-ISSUED</b><br>ID card to confirm your identity", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun selectPhotoFromGallery() {
        // ACTION_PICK is limited to image MIME types, and its result is delivered to
        // galleryImageResultLauncher.
        Intent(Intent.ACTION_PICK).also {
            it.type = "image/*"
            galleryImageResultLauncher.launch(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The prompt text is set again on each resume, in addition to the call from onViewCreated.
        initView()
    }
}
