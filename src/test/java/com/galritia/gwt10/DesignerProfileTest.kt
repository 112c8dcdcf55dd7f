/*
 * Drives the designer-profile flow under Robolectric against Firestore. A Users document is seeded
 * in the sign-up shape, the flow is entered from the create-design start screen, and details,
 * photo, statement and ID image are entered through the App helpers. The first test walks the
 * whole path, then reads the stored document back and checks its fields. It also downloads
 * photoUrl and docUrl and compares them byte for byte with the picked images. The second test
 * checks when the next, create and submit buttons are enabled, and each test uses its own email so
 * their documents stay apart.
 */
package com.galritia.gwt10

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galritia.gwt10.features.data_layer.User
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignerProfileTest {

    /** A signed-up user whose profile is not captured yet, stored as sign-up stores it. */
    private fun signedUp(email: String): User {
        // The document id is the email, which stored() reads back later. allDataCaptured is seeded
        // as the string "0", and the final check reads whatever is stored through
        // toString().toInt(), so either a string or a number passes.
        FirebaseFirestore.getInstance().collection("Users").document(email).set(
            mapOf("firstName" to "Ada", "surName" to "Lovelace", "emailAddress" to email, "allDataCaptured" to "0")
        )
        return User(firstName = "Ada", surName = "Lovelace", emailAddress = email)
    }

    private fun stored(email: String): Map<String, Any> =
        FirebaseFirestore.getInstance().collection("Users").document(email).get().result.data!!

    /** From the dashboard's create-design start to the profile details screen. */
    private fun openDetails(user: User): FragmentActivity {
        // Starts on the create-design profile screen with the user in the arguments. The tap below
        // must land on createProfileFragment, or the helper fails whichever test called it.
        val activity = App.startAt(R.id.create_design_navigation, R.id.createDesignProfileFragment, bundleOf("user" to user))
        App.click(activity, R.id.create_designer_profile)
        assertEquals(R.id.createProfileFragment, App.screen(activity))
        return activity
    }

    private fun typeDetails(activity: Activity) {
        App.type(activity, R.id.username_txt, "adalove")
        App.type(activity, R.id.studio_name_txt, "Engine Studio")
        App.type(activity, R.id.occupation_txt, "Illustrator")
        App.type(activity, R.id.countries, "Nigeria")
        App.type(activity, R.id.gender, "Female")
    }

    private fun enabled(activity: Activity, id: Int) = App.view(activity, id).isEnabled

    @Test
    fun profilePathStoresDetailsPhotoStatementAndIdThenUploadOpens() {
        val email = "designer-path@example.com"
        val activity = openDetails(signedUp(email))
        typeDetails(activity)
        val photo = App.image("designer-photo", Color.RED)
        App.click(activity, R.id.camera_btn)
        App.pick(activity, photo)
        App.click(activity, R.id.next)
        assertEquals(R.id.aboutMeFragment, App.screen(activity))

        App.type(activity, R.id.edt_about_me, "I draw engines.")
        App.click(activity, R.id.create_design_profile)
        App.waitFor { App.screen(activity) == R.id.verificationFragment }

        val govId = App.image("designer-gov-id", Color.BLUE)
        App.click(activity, R.id.camera)
        App.pick(activity, govId)
        App.click(activity, R.id.submit)
        App.waitFor { App.screen(activity) == R.id.successFragment }
        assertTrue(App.visibleTexts(activity).contains("Profile complete"))
        App.click(activity, R.id.upload_design)
        assertEquals(R.id.uploadDesignFragment2, App.screen(activity))

        val data = stored(email)
        assertEquals(
            listOf("adalove", "Engine Studio", "Illustrator", "Nigeria", "Female", "I draw engines."),
            listOf("userName", "studioName", "occupation", "Country", "gender", "aboutMe").map { data[it] }
        )
        // Compares raw bytes of the picked file with what the stored download URL serves, so the
        // upload path must keep the file's content exactly.
        assertArrayEquals(bytes(photo), URL(data["photoUrl"] as String).readBytes())
        assertArrayEquals(bytes(govId), URL(data["docUrl"] as String).readBytes())
        assertEquals(1, data["allDataCaptured"].toString().toInt())

        // The dashboard's upload tile now goes straight to uploading.
        val user = User(firstName = "Ada", surName = "Lovelace", emailAddress = email,
            allDataCaptured = data["allDataCaptured"].toString().toInt())
        // The user is rebuilt with the flag the profile flow stored rather than the seeded 0, so
        // the dashboard's upload tile is judged on what the flow wrote.
        val dashboard = App.startAt(R.id.dashboard_navigation, R.id.dashboardFragment,
            bundleOf("user" to user, "users" to arrayOf(user)))
        App.click(dashboard, R.id.upload_design)
        assertEquals(R.id.uploadDesignFragment2, App.screen(dashboard))
    }

    @Test
    fun buttonsStayDisabledForBlankDetailsLongStatementAndNoId() {
        val activity = openDetails(signedUp("designer-rules@example.com"))
        assertFalse(enabled(activity, R.id.next))
        typeDetails(activity)
        assertFalse("no photo yet", enabled(activity, R.id.next))
        App.click(activity, R.id.camera_btn)
        App.pick(activity, App.image("designer-rules-photo", Color.GREEN))
        assertTrue(enabled(activity, R.id.next))
        // Two spaces count as blank, so next is disabled again even with a photo picked; typing a
        // real occupation makes it usable for the tap below.
        App.type(activity, R.id.occupation_txt, "  ")
        assertFalse("blank occupation", enabled(activity, R.id.next))
        App.type(activity, R.id.occupation_txt, "Painter")
        App.click(activity, R.id.next)

        // The statement limit sits between 200 and 201 characters: 201 keeps create disabled and
        // 200 enables it. A lone space then disables it again as blank.
        App.type(activity, R.id.edt_about_me, "a".repeat(201))
        assertFalse("201 characters", enabled(activity, R.id.create_design_profile))
        App.type(activity, R.id.edt_about_me, "a".repeat(200))
        assertTrue(enabled(activity, R.id.create_design_profile))
        App.type(activity, R.id.edt_about_me, " ")
        assertFalse("blank statement", enabled(activity, R.id.create_design_profile))

        // "Skip" reaches the ID screen without saving; nothing picked, nothing to submit.
        App.click(activity, R.id.upload_design)
        assertEquals(R.id.verificationFragment, App.screen(activity))
        assertFalse(enabled(activity, R.id.submit))
    }

    /**
     * Expects a Uri that carries a file path; a Uri without a path throws at the !! before any
     * comparison.
     */
    private fun bytes(uri: Uri) = File(uri.path!!).readBytes()
}
