/*
 * Checks a design image from the navigation arguments for a hidden ID stored in its pixels, then
 * either registers the design or rejects it. onViewCreated starts getEmbeddedData, which reads the
 * hidden string. With no string, createDesign uploads the image with its rawValue embedded and
 * saves it through the view model. With a string, getObjectsByPartialID searches Firestore by ID
 * prefix and compares the stored image with the new one. The Firestore callback writes
 * designModel.inspired_by, and the code after the loop reads it to choose between creating the
 * design, rejecting it or showing the failure screen.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.LSBSteganography
import com.galritia.gwt10.core.utils.ProgressLoader
import com.galritia.gwt10.core.utils.compareTwoImages
import com.galritia.gwt10.core.utils.extractAlphanumeric
import com.galritia.gwt10.core.utils.imageUrlToBitmap
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentOriginatingTestBinding
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injection through the generated base class supplies progressLoader before this fragment
 * uses it.
 */
@AndroidEntryPoint(Fragment::class)
class OriginatingTestFragment : Hilt_OriginatingTestFragment() {

    private val binding by viewBinding(FragmentOriginatingTestBinding::bind)
    /**
     * Hidden in createDesign when saving succeeds or the upload fails. Nothing in this class shows
     * it.
     */
    @Inject
    lateinit var progressLoader: ProgressLoader
    var tracker = false
    /**
     * isPresent is true only when the extracted text is non-blank.
     */
    data class EmbeddedData(
        val embeddedData: String,
        val isPresent: Boolean
    )

    /**
     * Scoped to this fragment. createDesign and retrieveDesigns both use it.
     */
    internal val viewModel: GWTViewModel by viewModels()
    private val args: OriginatingTestFragmentArgs by navArgs()

    val imageUrls = mutableListOf<String>()
    var designs: List<DesignModel> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The design argument is nullable. When it is null, no check runs and the screen stays as
        // it is.
        val user = args.user
        val design = args.design
        design?.let {model->
            lifecycleScope.launchWhenCreated {
                getEmbeddedData(user,model)
            }
        }
    }


    private fun getEmbeddedData(user: User, designModel: DesignModel){
        // The design must carry a bitmap. The non-null assertion throws NullPointerException
        // otherwise.
        val bitmap = designModel.bitmap!!
        val result = isExtractEmbedded(bitmap).let {
            // Strips all whitespace, so "AB 12\n" becomes "AB12". isPresent is only true for
            // non-blank text, so the stripped string is never empty when it is set.
            val stringWithoutSpaces = it.embeddedData.filterNot { it.isWhitespace() }
            EmbeddedData(stringWithoutSpaces, it.isPresent)
        }.also {
            println("Result>>>>>>$it")
        }

        if (result.isPresent) {
                getDesignDetailsBasedEmbedded(result.embeddedData, designModel, user = user)
        } else {
            createDesign(user, designModel)
        }


    }


    /**
     * Forwards to the lookup and relies on its default collection, "Designs".
     */
    private fun getDesignDetailsBasedEmbedded(embeddedData: String, designModel: DesignModel, user: User) {
        getObjectsByPartialID(user, partialValue = embeddedData, designModel= designModel)
    }


    private fun getObjectsByPartialID(
        user: User,
        collectionName: String = "Designs",
        partialValue: String,
        designModel: DesignModel,
    ) {
        val db = Firebase.firestore
        val collectionRef =
            db.collection(collectionName)
        // An ID that is blank or shorter than four characters skips the query and goes to the
        // rejection branch in the else block.
        val uniqueID = extractAlphanumeric(partialValue)
        if (uniqueID.isNotBlank()&&uniqueID.length>=4) {
            println("<<<<<<<<<<")

            println("Unique ID :::${uniqueID}")
            // Prefix range query on the first four characters of the ID
            collectionRef
                .whereGreaterThanOrEqualTo("rawValue", uniqueID.substring(0, 4))
                .whereLessThan("rawValue", uniqueID.substring(0, 4) + "\uf7ff")
                .get()
                .addOnSuccessListener { snapshot ->
                    for (document in snapshot.documents) {
                        println("Data>>>>${document.data}")
                        // Retrieve data from each document as needed
                        val rawValue: String = document.getString("rawValue") ?: ""
                        if (rawValue.startsWith(uniqueID)) {
                            println("RawValue....$rawValue")
                            if (rawValue.isNotBlank()) {
                                println("RawValue>>>>>$rawValue")
                                val designUrl = document.getString("designUrl") ?: ""
                                // The loop stops at the first match even when designUrl is
                                // missing. In that case inspired_by becomes "" and the check below
                                // treats it as no match.
                                designModel.inspired_by = designUrl
                                break
                            }
                        }


                    }

                    // A non-blank URL means a stored design carries the same ID, so its image is
                    // downloaded and compared with the new one.
                    if (designModel.inspired_by.isNotBlank()){
                        println("Design<<<<<<${designModel.inspired_by}")
                        lifecycleScope.launchWhenCreated {
                            val bitmap = imageUrlToBitmap(designModel.inspired_by)
                            println("convert to btm>>>>>>$bitmap")
                            // If the stored image cannot be loaded, a toast shows and the screen
                            // closes, as for a failed lookup.
                            bitmap?.let { btm ->
                                val comparison =
                                    requireContext().compareTwoImages(designModel.bitmap!!, btm)
                                println("compare::${comparison}")
                                // A null or empty result, or the diff_image text, means the images
                                // differ, and the design is saved as new. Any other result counts
                                // as a copy and opens the failure screen.
                                if (comparison.isNullOrEmpty() || comparison == getString(R.string.diff_image)) {
                                    createDesign(user, designModel = designModel)

                                } else {
                                    findNavController().navigate(
                                        OriginatingTestFragmentDirections.actionOriginatingTestFragment2ToFailureOriginatingCheckFragment()
                                    )
                                }
                            } ?: run {
                                Toast.makeText(requireContext(), "Error occurred.", Toast.LENGTH_LONG).show()
                                findNavController().navigateUp()
                            }
                        }
                    }
                    else{
                        // No stored design matched. IDs longer than 11 characters are rejected, so
                        // a 12-character ID shows the toast and goes back, while IDs of 4 to 11
                        // characters are saved. For example, an 8-character ID is created.
                        if (uniqueID.length>11){
                            println("yes..")
                            Toast.makeText(requireContext(), "Upload unsuccessful, please attempt a different design.", Toast.LENGTH_LONG).show()
                            findNavController().navigateUp()
                        }else{
                            println("*******")
                            createDesign(user, designModel = designModel)
                        }


                    }
                }
                .addOnFailureListener { exception ->
                    // Handle failures
                    exception.printStackTrace()
                    // A failed query shows a toast and closes the screen, the same as a failed
                    // image download.
                    Toast.makeText(requireContext(), "Error occurred.", Toast.LENGTH_LONG).show()
                    findNavController().navigateUp()
                }
        } else {
            // Reached when the cleaned ID is blank or shorter than four characters. For example,
            // "AB1" is rejected with a toast and the screen closes.
            println("Data,,,,,${partialValue}")
            println("Data>>,,,,,${partialValue.length}")
            Toast.makeText(requireContext(), "Upload unsuccessful, please attempt a different design.", Toast.LENGTH_LONG).show()
            findNavController().navigateUp()
        }

    }


    private fun isExtractEmbedded(btm: Bitmap): EmbeddedData {
        // Reads the text hidden in the pixel bits and keeps only the part before the marker
        // character. Blank text counts as no embedded data.
        val encodedData = LSBSteganography.retrieveEncodedString(btm)
        val finalData = LSBSteganography.getSubstringBeforeSpecialChar(encodedData)
        if (finalData.isNotBlank()) {
            return EmbeddedData(finalData, true)
        }
        return EmbeddedData("", false)
    }


    /**
     * Does nothing when the design has no bitmap. saveImage embeds rawValue under the id, using ""
     * when id is null, and reports either a URL or a string containing "Failed".
     */
    internal fun createDesign(user: User, designModel: DesignModel) {
        println("Create design>>>")
        designModel.bitmap?.let { btm ->
            LSBSteganography.saveImage(
                btm,
                designModel.rawValue,
                designModel.id ?: ""
            ) { imageUrl ->
                if (!imageUrl.contains("Failed")) {
                    designModel.designUrl = imageUrl
                    // A null user name is stored as "".
                    designModel.userName = user.userName ?: ""
                    println("Design username:::${designModel}")
                    viewModel.createDesign(designModel) {
                        // The message is compared without regard to case. On any other reply a
                        // toast shows the response, but the loader is not hidden and the screen
                        // stays open.
                        if (it.message.lowercase() == "success") {
                            progressLoader.hide()
                            findNavController().navigate(
                                OriginatingTestFragmentDirections.actionOriginatingTestFragment2ToSuccessFragment2(
                                    user
                                )
                            )

                        } else {
                            Toast.makeText(requireContext(), it.response.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    progressLoader.hide()
                    Toast.makeText(requireContext(), "Upload unsuccessful, please attempt a different design.", Toast.LENGTH_LONG).show()
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, which adds the view itself.
        return inflater.inflate(R.layout.fragment_originating_test, container, false)
    }

    /**
     * Returns the first design whose rawValue equals raw. design is read right after
     * viewModel.retrieveDesigns returns, so it holds a match only if the callback has already run
     * by then, and it is null otherwise.
     */
    fun retrieveDesigns(raw: String): DesignModel? {
        var design: DesignModel? = null
        viewModel.retrieveDesigns { designList ->
            designList.find { it.rawValue == raw }?.let {
                design = it
            }
        }
        return design
    }
}
