/*
 * Screen where a designer picks an image from the gallery, enters a title, price and category, and
 * moves on to an originality check with a DesignModel built from those inputs. Text watchers, the
 * category dropdown and the image-picker result all write into the fragment's fields and then call
 * activateNext, which enables the check button only when price, title, category and size are all
 * non-blank. A picked image's uri is also stored in ViewViewModel, so onResume can restore the
 * preview. The two retrieve methods read the least significant bit of each pixel's red channel.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.CircleCropTransformation
import com.galritia.gwt10.R
import com.galritia.gwt10.core.utils.addEffectToView
import com.galritia.gwt10.core.utils.retrieveFileSize
import com.galritia.gwt10.core.utils.viewBinding
import com.galritia.gwt10.databinding.FragmentUploadDesignBinding
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.viewmodel.ViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_UploadDesignFragment base class that this fragment extends for
 * injection.
 */
@AndroidEntryPoint(Fragment::class)
class UploadDesignFragment : Hilt_UploadDesignFragment() {

    internal val binding by viewBinding(FragmentUploadDesignBinding::bind)
    private val args by navArgs<UploadDesignFragmentArgs>()
    private val viewViewModel: ViewViewModel by viewModels()
    /**
     * Uri.EMPTY until an image is picked or onResume restores one from the view model.
     */
    var uri: Uri = Uri.EMPTY
    /**
     * Stays null until the decode started by the gallery result finishes, or when that decode
     * fails.
     */
    var mBitmap: Bitmap? = null
    private var mCategory: String = ""
    var encryBitmap: Bitmap? = null
    /**
     * mPrice, title and size are written by listeners and read by activateNext.
     */
    var mPrice: String = ""
    var title: String = ""
    var size: String = ""

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed; it pops back to the dashboard and keeps the dashboard on the stack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.dashboardFragment, false)
            }
        })
    }

    // Collects the least significant bit of each pixel's red channel.
    fun retrieve(image: Bitmap): String {
        // Each pixel adds its own list entry holding one bit shifted left by its position mod 8.
        // For example, a red value of 203 at bitIndex 10 gives 1 shl 2 = 4.
        val bytes = mutableListOf<Byte>()
        var bitIndex = 0
        for (y in 0 until image.height) {
            for (x in 0 until image.width) {
                val pixel = image.getPixel(x, y)
                val red = Color.red(pixel)
                val bit = red and 0x01
                bytes.add((bit shl (bitIndex % 8)).toByte())
                bitIndex += 1
                if (bitIndex >= bytes.size * 8) {
                    return String(bytes.toByteArray(), Charsets.UTF_8)
                }
            }
        }
        return ""
    }

    // Reads a hidden message from the red channel: a 4-byte length header followed by the message bytes.
    @Throws(FileNotFoundException::class)
    fun retrieve(imageUri: Uri, context: Context): String? {
        val inputStream = context.contentResolver.openInputStream(imageUri)
        // Returns null when the stream can't be decoded as an image.
        val bitmap = BitmapFactory.decodeStream(inputStream) ?: return null
        val bytes = mutableListOf<Byte>()
        var bitIndex = 0
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                val red = Color.red(pixel)
                val bit = red and 0x01
                bytes.add((bit shl (bitIndex % 8)).toByte())
                bitIndex += 1
                if (bitIndex >= 32) {
                    // ByteBuffer reads big-endian, so the first of the four entries is the most
                    // significant byte of the length.
                    val messageLength = ByteBuffer.wrap(bytes.take(4).toByteArray()).int
                    // Stops once 32 + length × 8 pixels have been read. For a length of 3, that is
                    // pixel 56, and the entries after the first four supply the text.
                    if (bitIndex >= 32 + messageLength * 8) {
                        return String(bytes.drop(4).take(messageLength).toByteArray(), Charsets.UTF_8)
                    }
                }
            }
        }
        return null
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_upload_design, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any listener is attached, so the button starts disabled because all four
        // fields are still blank.
        activateNext()
        args?.user?.let { user ->
            initView()
            addEffect()
            setViewListener(user)
            doAfterChangeListenerForView()
        }
    }

    private fun doAfterChangeListenerForView() {
        binding.designTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit re-runs the enable check, so clearing a field disables the button again.
            override fun afterTextChanged(s: Editable?) {
                title = s.toString()
                activateNext()
            }
        })
        binding.price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mPrice = s.toString()
                activateNext()
            }
        })
    }

    private fun setViewListener(user: User) {


        binding.run {
            backArrow.setOnClickListener {
                findNavController().popBackStack(R.id.dashboardFragment, false)
            }
            photo.setOnClickListener {
                selectPhotoFromGallery()
            }
            checkOriginality.setOnClickListener {
                // The timestamp becomes the design id. The code below gets its random suffix from
                // 0 to 999,999,999.
                val designId = System.currentTimeMillis()
                val suffix = Random().nextInt(1000000000)
                println("Random::$suffix")
                val categoryText = binding.category.text.toString()
                // Takes at most two leading characters, so an empty or one-letter category doesn't
                // throw. For example, "Logos" with suffix 42 gives "LO42". An empty category gives
                // digits only.
                val categoryPrefix = categoryText.substring(0, categoryText.length.coerceAtMost(2))

                val uniqueCode = categoryPrefix.uppercase() + "$suffix"

                // uniqueCode fills two constructor slots. The category passed is mCategory, which
                // only a dropdown selection sets, while the prefix above comes from the field's
                // current text.
                val model = DesignModel(
                    uniqueCode,
                    binding.designTitle.text.toString(),
                    mCategory,
                    binding.design.text.toString(),
                    binding.price.text.toString(),
                    "", uniqueCode, user.userName ?: "", "", user.designerId, uri,mBitmap, designId
                )
                // Any exception from navigate is printed, and the user stays on this screen.
                try {
                    findNavController().navigate(
                        UploadDesignFragmentDirections
                            .actionUploadDesignFragment2ToOriginatingTestFragment2(
                                user,
                                model
                            )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Returns null when decoding fails or an IOException is thrown. The stream is closed only on
     * the success path.
     */
    internal fun bitMapFromUri(uri: Uri): Bitmap? {
        var bitmap : Bitmap? = null

        try {
            val inputStream = requireContext().contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return bitmap
    }

    private fun addEffect() {
        requireContext().run {
            binding.checkOriginality.addEffectToView(this)
        }
    }

    private fun initView() {}
    /**
     * Items are read back from the field's text after a click, and an empty text leaves mCategory
     * unchanged.
     */
    private fun categoryImp(categories: List<String>) {
        val dropDownAdapter = ArrayAdapter(requireContext(), R.layout.drop_down_item, categories)
        binding.run {
            category.setAdapter(dropDownAdapter)
            category.setOnItemClickListener { _, _, _, _ ->
                val itemSelected = category.text.toString()
                if (itemSelected.isNotEmpty()) {
                    mCategory = itemSelected
                    activateNext()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt on every resume with this fixed list.
        val categories = listOf(
            "Flyers","Posters","Logos", "Mockups", "Photography",
            "Digital Art", "NFTs", "UI Design", "Corporate Identities", "Banners"
        )
        categoryImp(categories)
        // A uri saved in the view model survives a trip to the next screen and back, so the
        // preview is reloaded without picking again.
        if (viewViewModel.uri != null) {
            uri = viewViewModel.uri!!
            binding.photo.load(uri) {
                transformations(CircleCropTransformation())
            }
        }
        else {
            // With no stored uri, the check button is forced off.
            binding.checkOriginality.run {
                setBackgroundResource(R.drawable.disabled_view_background)
                isEnabled = false
            }
        }
    }

    private fun selectPhotoFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        galleryImageResultLauncher.launch(intent)
    }
    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * which registerForActivityResult requires.
     */
    private val galleryImageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it?.data?.data
            // Called before the size is known, so the button stays disabled until the size arrives
            // below.
            activateNext()
            binding.photo.load(uri) {
                transformations(CircleCropTransformation())
            }
            lifecycleScope.launchWhenCreated {
                uri?.let { dataUri ->
                    val designSize = async {
                        requireContext().retrieveFileSize(dataUri)
                    }
                    val deferredBitmap = async {
                        bitMapFromUri(dataUri)
                    }
                    // The uri is stored in both the fragment and the view model. Size is set
                    // before activateNext, so the button can turn on once the size is known. The
                    // bitmap is awaited after that.
                    launch(Dispatchers.Main) {
                        binding.design.setText(designSize.await())
                        this@UploadDesignFragment.uri = dataUri
                        viewViewModel.uri = dataUri
                        size = designSize.await()
                        activateNext()
                        mBitmap = deferredBitmap.await()
                        mBitmap.let {
                            println("Bitmap: $it")
                        }
                    }
                }
            }
        }
    }

    internal fun activateNext() {
        // The image is checked only through size. For example, a title "Poster", a price "10" and
        // a chosen category with no image picked yet still leave the button disabled.
        val canActivate = mPrice.isNotBlank() && title.isNotBlank() && mCategory.isNotBlank()
                && size.isNotBlank()
        if (canActivate) {
            binding.checkOriginality.run {
                // The background and the enabled flag change together, so the button's look
                // matches whether it can be tapped.
                setBackgroundResource(R.drawable.border_background_blue)
                isEnabled = true
            }
        } else {
            binding.checkOriginality.run {
                setBackgroundResource(R.drawable.disabled_view_background)
                isEnabled = false
            }
        }
    }

}
