/*
 * Collects five text fields and a gallery photo. Every edit or successful pick re-runs
 * activateNext, which enables Next only when all six are given. Next copies the values into the
 * user argument and passes that same object on to the About me screen.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.galritia.gwt10.R

// The designer's details and profile photo; "Next" stays disabled until all are given.
class CreateProfileFragment : Fragment(R.layout.fragment_create_profile) {

    private val args: CreateProfileFragmentArgs by navArgs()

    /**
     * Uri.EMPTY has no scheme, so isAbsolute is false and Next stays disabled until a photo URI
     * arrives.
     */
    private var uri: Uri = Uri.EMPTY

    private lateinit var fields: List<EditText>

    private lateinit var next: View

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created; a result other than RESULT_OK, such as a cancelled pick, leaves the
     * earlier photo in place.
     */
    private val galleryImageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result with no data URI resets to Uri.EMPTY, which disables Next again.
            uri = result.data?.data ?: Uri.EMPTY
            requireView().findViewById<ImageView>(R.id.photo).load(uri)
            activateNext()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = args.user
        // This order must match the destructuring in Next's handler: username, studio name,
        // occupation, country, gender.
        fields = listOf(R.id.username_txt, R.id.studio_name_txt, R.id.occupation_txt, R.id.countries, R.id.gender)
            .map { view.findViewById(it) }
        next = view.findViewById(R.id.next)
        fields.forEach { it.doAfterTextChanged { activateNext() } }
        view.findViewById<View>(R.id.camera_btn).setOnClickListener {
            Intent(Intent.ACTION_PICK).also {
                it.type = "image/*"
                galleryImageResultLauncher.launch(it)
            }
        }
        next.setOnClickListener {
            // List destructuring stops at component5, so this line cannot take a sixth field.
            val (userName, studioName, occupation, country, gender) = fields.map { it.text.toString() }
            user.userName = userName
            user.studioName = studioName
            user.occupation = occupation
            user.country = country
            user.gender = gender
            // About me uploads this photo; docType "photo" puts its URL in photoUrl.
            user.photoUri = uri
            user.docType = "photo"
            findNavController().navigate(CreateProfileFragmentDirections.actionCreateProfileFragmentToAboutMeFragment(user))
        }
    }

    private fun activateNext() {
        // For example, a picked URI with a scheme and all five fields filled gives true; one field
        // holding only spaces gives false and the disabled background.
        val enabled = uri.isAbsolute && fields.all { it.text.isNotBlank() }
        next.setBackgroundResource(if (enabled) R.drawable.border_background_orange else R.drawable.disabled_view_background)
        next.isEnabled = enabled
    }
}
