/*
 * Edits the profile of the User passed in the navigation arguments. It fills the text fields from
 * that User. TextWatchers copy each edit into private string fields, and the save button is
 * enabled only while first name and surname are both non-blank. A photo picked from the gallery is
 * shown circle-cropped and decoded into mBitmap. On save, non-blank fields overwrite the User. If
 * there is a new bitmap, it is uploaded to Firebase Storage and its download URL is stored before
 * GWTViewModel.updateUser runs; without one, the update runs directly. On success the screen pops
 * back to the account dashboard.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.CircleCropTransformation
import com.google.firebase.storage.FirebaseStorage
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentChangePersonalDataBinding
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ChangePersonalDataFragment : Hilt_ChangePersonalDataFragment() {

    private val binding by viewBinding(FragmentChangePersonalDataBinding::bind)
    @Inject lateinit var progressLoader: ProgressLoader
    private val args by navArgs<ChangePersonalDataFragmentArgs>()
    private val viewModel by viewModels<GWTViewModel>()
    /**
     * The four strings below stay empty until their field is edited. updateUser treats a blank
     * value as "keep the User's current value".
     */
    private var userName = ""
    /**
     * surname and firstName are seeded from the User in onViewCreated so that activeNext can judge
     * the prefilled names.
     */
    private var surname = ""
    private var firstName = ""
    private var statement = ""
    /**
     * mGender is set only by a dropdown selection. Until then the User's gender is left unchanged.
     */
    private var mGender = ""
    /**
     * A null mBitmap means no new photo was picked, and updateUser skips the upload in that case.
     */
    internal var mBitmap : Bitmap? = null
    internal var mUri : Uri = Uri.EMPTY

    /**
     * Decodes the image behind a content Uri through the ContentResolver. It returns null if
     * opening the stream throws an IOException or if BitmapFactory cannot decode the data.
     */
    internal fun bitMapFromUri(uri: Uri) : Bitmap? {
        var bitmap : Bitmap? = null
        try {
            val imageStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(imageStream)
            imageStream?.close()
        } catch(ex: IOException) {
            ex.printStackTrace()
        }
        return bitmap
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created, as registerForActivityResult requires. Only RESULT_OK is handled, so a cancelled
     * pick leaves the earlier mUri and mBitmap in place.
     */
    private val galleryImageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val selectedImageUri = intent?.data
            // Coil loads the preview straight from the Uri, separately from the bitmap decode that
            // updateUser relies on.
            binding.photo.load(selectedImageUri) {
                transformations(CircleCropTransformation())
            }
            // The decode runs in an async child, and its result is assigned in a Main launch. A
            // save tapped before that assignment still sees the previous mBitmap.
            lifecycleScope.launchWhenCreated {
                selectedImageUri?.let {
                    mUri = it
                    val deferredBitmap = async {
                        bitMapFromUri(it)
                    }
                    launch(Dispatchers.Main) {
                        mBitmap = deferredBitmap.await()
                    }
                }
            }
        }
    }

    /**
     * Asks for any image MIME type through an ACTION_PICK intent.
     */
    private fun selectPhotoFromGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.type = "image/*"
        galleryImageResultLauncher.launch(galleryIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_change_personal_data, container, false)
    }

    /**
     * When args.user is null, nothing is bound and no listeners are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = args.user
        if (user != null) {
            surname = user.surName
            firstName = user.firstName
            // initView fills the fields before doAfterChange attaches the watchers, so the prefill
            // does not reach userName or statement. For example, an untouched username keeps
            // userName at "", and updateUser then leaves user.userName as it was.
            initView(user)
            doAfterChange()
            setViewsListeners(user)
            genderImp(listOf("Female", "Male"))
            // Runs once so that the button state matches the prefilled names.
            activeNext()
        }
    }

    /**
     * Each watcher stores the new text in its field and rechecks the save button.
     */
    private fun doAfterChange() {
        binding.apply {
            usernameTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    userName = s.toString()
                    activeNext()
                }

            })
            surnameTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    surname = s.toString()
                    activeNext()
                }

            })
            firstNameTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    firstName = s.toString()
                    activeNext()
                }
            })
            artisanStatement.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    statement = s.toString()
                    activeNext()
                }

            })
        }
    }


    /**
     * Only first name and surname gate saving. For example, clearing the surname makes surname "",
     * so allowed is false and saveTxt is disabled and greyed.
     */
    private fun activeNext() {
        val allowed =
            firstName.isNotBlank() && surname.isNotBlank()
        if (allowed) {
            binding.saveTxt.setBackgroundResource(R.drawable.border_background_blue)
            binding.saveTxt.isEnabled = true
        } else {
            binding.saveTxt.isEnabled = false
            binding.saveTxt.setBackgroundResource(R.drawable.disabled_view_background)
        }
    }

    /**
     * Loads the existing photo URL with a placeholder while it downloads.
     */
    private fun initView(user: User) {
        binding.apply {
            populateViews(user)
            photo.load(user.photoUrl) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.downloading)
            }
        }
        // Any exception from setting the gender text is printed and ignored, so the rest of the
        // screen still works.
        try {
            binding.gender.setText(user.gender)
        } catch(ex:Exception){ ex.printStackTrace()}
    }

    private fun populateViews(user: User) {
        binding.apply {
            usernameTxt.setText(user.userName)
            firstNameTxt.setText(user.firstName)
            artisanStatement.setText(user.aboutMe)
            surnameTxt.setText(user.surName)
        }
    }

    /**
     * Clicking the gender field clears its box stroke colour and sets the stroke width to 0.
     */
    private fun setViewsListeners(user: User) {
        binding.apply {
            gender.setOnClickListener {
                System.out.println("YYY")
                genderLayout.setBoxStrokeColor(0)
                genderLayout.boxStrokeWidth = 0
            }
            saveTxt.setOnClickListener {
                updateUser(user)
            }
            cameraBtn.setOnClickListener {
                selectPhotoFromGallery()
            }
        }
    }

    /**
     * Mutates the passed User in place and shows the loader first. Every callback branch below
     * hides the loader again.
     */
    private fun updateUser(user: User) {
        progressLoader.show("Updating user record...")
        if (userName.isNotBlank()) {
            user.userName = userName
        }
        if (statement.isNotBlank()) {
            user.aboutMe = statement
        }
        if (surname.isNotBlank()) {
            user.surName = surname
        }
        if (firstName.isNotBlank()) {
            user.firstName = firstName
        }
        if (mGender.isNotBlank()) {
            user.gender = mGender
        }
        try {
            val storage = FirebaseStorage.getInstance().reference
            // Naming the object with the current epoch milliseconds gives each upload its own path
            // under photo/.
            val ref = storage.child("photo/"+ System.currentTimeMillis())
            val baos = ByteArrayOutputStream()
            mBitmap?. let {
                if (mBitmap != null) {
                    // Compresses the bitmap to JPEG at quality 100 into the in-memory buffer that
                    // is uploaded.
                    it.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                }
                val data = baos.toByteArray()
                // The steps are chained: upload the bytes, fetch the download URL, set photoUrl,
                // then update the record. A failure at either Storage step hides the loader and
                // shows the exception message.
                ref.putBytes(data).addOnSuccessListener { _ ->
                    ref.downloadUrl.addOnSuccessListener {
                        val imageUrl = it.toString()
                        user.photoUrl = imageUrl
                        // Success is judged by feedback.message compared case-insensitively with
                        // "success", so "Success" passes. In either outcome feedback.response is
                        // shown as a toast.
                        viewModel.updateUser(user) { feedback ->
                            if (feedback.message.lowercase() == "success") {
                                progressLoader.hide()
                                Toast.makeText(requireContext(), feedback.response.toString(), Toast.LENGTH_SHORT).show()
                                // Pops back to accountDashboardFragment with inclusive false,
                                // which keeps the dashboard on the stack.
                                findNavController().popBackStack(R.id.accountDashboardFragment, false)
                            } else {
                                progressLoader.hide()
                                Toast.makeText(requireContext(), feedback.response.toString(), Toast.LENGTH_SHORT).show()
                            }
                        }

                    }.addOnFailureListener { exception ->
                        Log.e("TAG", "Error getting download URL", exception )
                        progressLoader.hide()
                        Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
                    }
                    println("Success")
                }.addOnFailureListener{
                    it.printStackTrace()
                    progressLoader.hide()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
            } ?: run {
                // With no new photo, the User is saved with its existing photoUrl.
                viewModel.updateUser(user) { feedback ->
                    if (feedback.message.lowercase() == "success") {
                        progressLoader.hide()
                        Toast.makeText(requireContext(), feedback.response.toString(), Toast.LENGTH_SHORT).show()
                        findNavController().popBackStack(R.id.accountDashboardFragment, false)
                    } else {
                        progressLoader.hide()
                        Toast.makeText(requireContext(), feedback.response.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch(ex:Exception){ ex.printStackTrace() }
    }

    /**
     * Backs the gender dropdown with the given list. After a selection, the field's text holds the
     * chosen item, which is stored in mGender before the save button is rechecked.
     */
    private fun genderImp(gender:List<String>) {
        val dropDownAdapter = ArrayAdapter(
            requireContext(),
            R.layout.drop_down_item,
            gender
        )
        binding.gender.apply {
            setAdapter(dropDownAdapter)
            binding.gender.setOnItemClickListener { _, _, _, _ ->
                val itemSelected = binding.gender.text.toString()
                if (itemSelected.isNotEmpty()) {
                    mGender = itemSelected
                    activeNext()
                }
            }
        }
    }

}
