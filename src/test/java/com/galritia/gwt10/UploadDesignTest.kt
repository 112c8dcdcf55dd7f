/*
 * Tests the upload screen, its originality check, and the LSBSteganography helpers they rest on. A
 * design is filled in with an image, title, price and category; check_originality then stores it
 * and moves to a success screen, moves to a failure screen, or toasts and returns to upload.
 * Stored designs are read back by userName, and their PNG is downloaded to confirm that the code
 * in rawValue is hidden in it. seedDesign saves a marked image through LSBSteganography.saveImage
 * and writes the matching document, giving the check an existing design to compare against.
 */
package com.galritia.gwt10

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galritia.gwt10.core.utils.LSBSteganography
import com.galritia.gwt10.features.data_layer.User
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.net.URI
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UploadDesignTest {

    /**
     * Suffix for the user, codes and file names, so Designs queries by userName see only this
     * test's documents.
     */
    private val n = System.nanoTime()
    private val user = User(firstName = "Ada", userName = "ada$n", emailAddress = "upload$n@example.com", designerId = "D$n")

    @Test
    fun checkOriginalityStaysDisabledUntilEveryFieldIsSet() {
        val activity = open()
        val check = App.view(activity, R.id.check_originality)
        App.click(activity, R.id.photo)
        App.pick(activity, App.image("plain$n", Color.WHITE))
        assertEquals("0.00MB", App.text(activity, R.id.design))
        chooseCategory(activity, "Posters")
        App.type(activity, R.id.price, "20")
        // Image, category and price are set but the title is not, so check stays disabled;
        // clearing the price after the title disables it again.
        assertFalse(check.isEnabled)
        App.type(activity, R.id.design_title, "Poster")
        assertTrue(check.isEnabled)
        App.type(activity, R.id.price, "")
        assertFalse(check.isEnabled)
    }

    @Test
    fun originalDesignIsStoredWithItsHiddenCodeThenUploadMoreKeepsTheImage() {
        val activity = open()
        fill(activity, App.image("original$n", Color.WHITE), "Sunrise", "Logos", "45")
        App.click(activity, R.id.check_originality)
        App.waitFor { App.screen(activity) == R.id.successFragment2 }
        assertTrue(App.visibleTexts(activity).contains("Design uploaded"))

        val stored = designs("userName", "ada$n").single()
        assertEquals("Sunrise", stored.getString("title"))
        assertEquals("Logos", stored.getString("category"))
        assertEquals("45", stored.getString("price"))
        assertEquals("0.00MB", stored.getString("size"))
        assertEquals("D$n", stored.getString("designerId"))
        assertEquals("", stored.getString("inspired_by"))
        val code = stored.getString("rawValue")!!
        // For Logos the code is LO followed by one to nine digits, and the same value is stored
        // again as ID.
        assertTrue(code.matches(Regex("LO[0-9]{1,9}")))
        assertEquals(code, stored.getString("ID"))
        // Downloads the stored PNG and reads the hidden text back, so the stored file must still
        // carry the embedded code.
        val png = URL(stored.getString("designUrl")).openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(code, hiddenText(png))

        // Back on the upload screen the picked image, its size and the fields are still there.
        App.click(activity, R.id.upload_more)
        assertEquals(R.id.uploadDesignFragment2, App.screen(activity))
        assertTrue(App.view(activity, R.id.check_originality).isEnabled)
        assertEquals("0.00MB", App.text(activity, R.id.design))
    }

    @Test
    fun storedImageAgainIsRefusedAndAChangedCopyIsStoredAsInspired() {
        // A code of the same shape: PH followed by at most nine digits taken from n.
        val code = "PH${n % 1_000_000_000}"
        // The picked Uri is the seeded image itself, so the check meets an existing design and
        // must refuse it without storing anything.
        val url = seedDesign(code, solid(Color.rgb(201, 120, 40)))
        val activity = open()
        fill(activity, Uri.parse(url), "Copy", "Photography", "10")
        App.click(activity, R.id.check_originality)
        App.waitFor { App.screen(activity) == R.id.failureOriginatingCheckFragment }
        assertTrue(App.visibleTexts(activity).contains("Design not original"))
        assertTrue(designs("userName", "ada$n").isEmpty())

        App.click(activity, R.id.upload_different_image)
        assertEquals(R.id.uploadDesignFragment2, App.screen(activity))
        // Same hidden code, but the lower half painted black: a different image.
        val changed = URL(url).openStream().use { BitmapFactory.decodeStream(it) }.copy(Bitmap.Config.ARGB_8888, true)
        for (y in 16 until 32) for (x in 0 until 32) changed.setPixel(x, y, Color.BLACK)
        App.click(activity, R.id.photo)
        App.pick(activity, save("changed$n", changed))
        App.click(activity, R.id.check_originality)
        App.waitFor { App.screen(activity) == R.id.successFragment2 }
        // The changed copy is accepted as a new design, and its inspired_by holds the seeded
        // design's URL.
        assertEquals(url, designs("userName", "ada$n").single().getString("inspired_by"))

        App.click(activity, R.id.view_gallery)
        assertEquals(R.id.viewGalleryFragment, App.screen(activity))
        // The gallery is opened with tracker set to "dashboard" in its back-stack arguments.
        assertEquals("dashboard", App.nav(activity).currentBackStackEntry!!.arguments!!.getString("tracker"))
    }

    @Test
    fun aFailedImageUploadOrAnUnreadableStoredImageSaysSoAndGoesBack() {
        val activity = open()
        fill(activity, App.image("lost$n", Color.WHITE), "Lost", "Logos", "45")
        // The check runs inside App.withoutStorageFolder("designs") and must end back on the
        // upload screen with the upload toast.
        App.withoutStorageFolder("designs") {
            App.click(activity, R.id.check_originality)
            App.waitFor { App.screen(activity) == R.id.uploadDesignFragment2 }
        }
        assertEquals("Upload unsuccessful, please attempt a different design.", ShadowToast.getTextOfLatestToast())

        // The stored design that the hidden code names has lost its image.
        val code = "UI${n % 1_000_000_000}"
        // File(URI(...)) needs a file URL, so the seeded design's image is local here. Deleting it
        // leaves the document pointing at an image that no longer exists.
        File(URI(seedDesign(code, solid(Color.GRAY)))).delete()
        App.click(activity, R.id.photo)
        // The picked image carries the seeded code, so the check looks up that document, fails to
        // read its image, and toasts instead of storing.
        App.pick(activity, save("marked$n", LSBSteganography.embedString(solid(Color.GRAY), code)))
        App.click(activity, R.id.check_originality)
        App.waitFor { App.screen(activity) == R.id.uploadDesignFragment2 }
        assertEquals("Error occurred.", ShadowToast.getTextOfLatestToast())
        assertTrue(designs("userName", "ada$n").isEmpty())
    }

    @Test
    fun steganographyEmbedsAndRetrievesTheCode() {
        val image = solid(Color.rgb(13, 200, 77))
        // The code is read back through hiddenText, which cuts retrieveEncodedString's result at
        // its special character.
        val marked = LSBSteganography.embedString(image, "UI123456789")
        assertEquals("UI123456789", hiddenText(marked))
        // The image given is left as it was, and the marked one differs only in red's lowest bit.
        assertEquals("", hiddenText(image))
        for (y in 0 until 32) for (x in 0 until 32) {
            // Both pixels are masked with the same value, so any change outside the masked-out bit
            // fails the check.
            assertEquals(image.getPixel(x, y) and 0xFFFEFFFF.toInt(), marked.getPixel(x, y) and 0xFFFEFFFF.toInt())
        }
    }

    private fun open(): FragmentActivity =
        App.startAt(R.id.upload_navigation, R.id.uploadDesignFragment2, bundleOf("user" to user))

    private fun fill(activity: Activity, image: Uri, title: String, category: String, price: String) {
        App.click(activity, R.id.photo)
        App.pick(activity, image)
        App.type(activity, R.id.design_title, title)
        App.type(activity, R.id.price, price)
        chooseCategory(activity, category)
    }

    /** Opens the category list and taps [name] in it. */
    private fun chooseCategory(activity: Activity, name: String) {
        val field = App.view(activity, R.id.category) as android.widget.AutoCompleteTextView
        field.showDropDown()
        App.idle()
        // Finds the adapter position of name; first() throws if the category list lacks it.
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it) == name }
        // Clicks through the popup Robolectric recorded last, which is the drop-down just shown.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position)
        App.idle()
    }

    private fun hiddenText(image: Bitmap) =
        LSBSteganography.getSubstringBeforeSpecialChar(LSBSteganography.retrieveEncodedString(image))

    /**
     * A 32x32 ARGB image in one colour, the size that the pixel loops in this class assume.
     */
    private fun solid(color: Int) = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun save(name: String, bitmap: Bitmap): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        // PNG is lossless, so the saved file keeps every pixel, including the marked bits.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun designs(field: String, value: String): List<DocumentSnapshot> =
        FirebaseFirestore.getInstance().collection("Designs").whereEqualTo(field, value).get().result.documents

    /** A design stored as the app stores one: the PNG with [code] hidden in it, and its document. */
    private fun seedDesign(code: String, image: Bitmap): String {
        var url = ""
        // saveImage hands back the URL through its callback; the wait below keeps the document
        // from being written before the URL arrives.
        LSBSteganography.saveImage(image, code, code) { url = it }
        App.waitFor { url.isNotEmpty() }
        val createdAt = System.currentTimeMillis()
        FirebaseFirestore.getInstance().collection("Designs").document("${code}_$createdAt").set(
            mapOf(
                "title" to "Seed", "category" to "Photography", "size" to "0.00MB", "designerId" to "S$n",
                "encrypted" to "", "userName" to "seed$n", "designUrl" to url, "rawValue" to code, "ID" to code,
                "price" to "5", "inspired_by" to "", "createdAt" to createdAt
            )
        )
        App.idle()
        return url
    }
}
