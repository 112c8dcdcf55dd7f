/*
 * Drives the dashboard, about, support and profile screens of the launched app under Robolectric.
 * Each test opens a nested graph's screen through App.startAt, with a bundle holding "user",
 * "users" and sometimes "designs". Clicks go through App helpers that idle the main looper, so
 * navigation has settled before App.screen and the back-stack arguments are checked. Lists are
 * read through row, which waits for the RecyclerView to lay out the requested row. One test builds
 * AboutAdapter directly and binds its holders with no screen involved.
 */
package com.galritia.gwt10

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.core.utils.GWTSharedPreferences
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.adapters.AboutAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * The signed-in user for most tests. allDataCaptured = 1 sends the upload tile to the upload
     * screen, while the tile test's copy with 0 lands on profile creation instead.
     */
    private val me = User("Ada", "Obi", "ada", "ada.dashboard@example.com", designerId = "d-ada", allDataCaptured = 1)

    /**
     * Every call launches a fresh activity. Passing user = null or an empty users array lets the
     * tests reach the tiles' guards.
     */
    private fun dashboard(user: User? = me, users: Array<User> = arrayOf(me)) =
        App.startAt(R.id.dashboard_navigation, R.id.dashboardFragment, bundleOf("user" to user, "users" to users))

    /**
     * isShown is true only when the view and all of its ancestors are visible, so this reports
     * what a person would see rather than the view's own visibility flag.
     */
    private fun shown(activity: FragmentActivity, id: Int) = App.view(activity, id).isShown

    /** The row views of the list with id [list], laid out. */
    private fun row(activity: FragmentActivity, list: Int, index: Int): android.view.View {
        // The index counts laid-out child views, not adapter positions.
        val recycler = App.view(activity, list) as RecyclerView
        // Idles the looper until more than index children exist, so index 0 needs one child. A
        // list that never fills fails after waitFor's default 10 second timeout.
        App.waitFor { recycler.childCount > index }
        return recycler.getChildAt(index)
    }

    @Test
    fun eachDashboardTileReachesItsScreenWithTheUser() {
        // Pairs each tile's id with the destination it must reach.
        val tiles = listOf(
            R.id.profile to R.id.profilePageFragment,
            R.id.about to R.id.aboutFragment,
            R.id.upload_design to R.id.uploadDesignFragment2,
            R.id.support to R.id.supportFragment,
            R.id.view_gallery to R.id.viewGalleryFragment,
            R.id.payment to R.id.accountDashboardFragment,
        )
        for ((tile, screen) in tiles) {
            // A new dashboard per tile, so one tile's navigation never leaves the next tile
            // starting on another screen.
            val activity = dashboard()
            App.click(activity, tile)
            assertEquals(screen, App.screen(activity))
            // The same user object must arrive as the destination's "user" argument.
            assertEquals(me, App.nav(activity).currentBackStackEntry!!.arguments!!.get("user"))
        }
        // With allDataCaptured = 0 the upload tile goes to profile creation, and the user's
        // address must be cached under "email_cache".
        val newDesigner = me.copy(allDataCaptured = 0)
        val activity = dashboard(newDesigner, arrayOf(newDesigner))
        App.click(activity, R.id.upload_design)
        assertEquals(R.id.createDesignProfileFragment, App.screen(activity))
        val email = GWTSharedPreferences(RuntimeEnvironment.getApplication()).getString("email_cache")
        assertEquals(me.emailAddress, email)
    }

    @Test
    fun tilesStayInertWithoutUserAndProfileNeedsUsers() {
        // Without a user the about tile does nothing, so the dashboard stays current.
        val noUser = dashboard(user = null)
        App.click(noUser, R.id.about)
        assertEquals(R.id.dashboardFragment, App.screen(noUser))

        // With a user but an empty users array, the profile tile stays put and shows the toast
        // checked below.
        val noUsers = dashboard(users = emptyArray())
        App.click(noUsers, R.id.profile)
        assertEquals(R.id.dashboardFragment, App.screen(noUsers))
        assertEquals("Unable to retrieve user's, Check back.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutSupportLinkOpensSupport() {
        val activity = App.startAt(R.id.about_navigation, R.id.aboutFragment, bundleOf("user" to me, "users" to arrayOf(me)))
        val link = App.view(activity, R.id.support) as TextView
        (link.text as Spanned).getSpans(0, 8, ClickableSpan::class.java).single().onClick(link)
        App.idle()
        assertEquals(R.id.supportFragment, App.screen(activity))
    }

    @Test
    fun aboutRowsShowTheirTextWithOrWithoutTheGalleryMention() {
        val context = RuntimeEnvironment.getApplication()
        val texts = listOf("Visit The Gallery now", "Sell your designs")
        val adapter = AboutAdapter(texts, context)
        // Each text is bound into its own holder at position i, with a FrameLayout parent and view
        // type 0. Both texts must come back unchanged, whether or not they mention the gallery.
        val shown = texts.indices.map { i ->
            val holder = adapter.createViewHolder(FrameLayout(context), 0).also { adapter.bindViewHolder(it, i) }
            holder.itemView.findViewById<TextView>(R.id.textView83).text.toString()
        }
        assertEquals(texts, shown)
    }

    @Test
    fun supportFaqShowsAnAnswerThenHidesIt() {
        val activity = App.startAt(R.id.support_navigation, R.id.supportFragment, bundleOf("user" to me))
        App.click(activity, R.id.faq)
        assertEquals(R.id.faqFragment, App.screen(activity))

        // The first FAQ row. Its answer stays hidden until the row is clicked. The indicator reads
        // "-" while the answer is open and "+" once it is closed again.
        val question = row(activity, R.id.recycler_view, 0)
        val answer = question.findViewById<TextView>(R.id.value)
        assertFalse(answer.isShown)
        question.performClick()
        assertTrue(answer.isShown)
        assertTrue(answer.text.startsWith("The Graphics Web Tracker is a great app"))
        assertEquals("-", question.findViewById<TextView>(R.id.indicator).text)
        question.performClick()
        assertFalse(answer.isShown)
        assertEquals("+", question.findViewById<TextView>(R.id.indicator).text)
    }

    @Test
    fun supportTermsAreReadOnly() {
        val activity = App.startAt(R.id.support_navigation, R.id.supportFragment, bundleOf("user" to me))
        // Terms reached from support are read-only: the list shows, but neither the accept nor the
        // do-not-accept text is visible.
        App.click(activity, R.id.terms)
        assertEquals(R.id.termsAndConditionFragment2, App.screen(activity))
        assertTrue(row(activity, R.id.recycler_view, 0).isShown)
        assertFalse(shown(activity, R.id.accept_txt))
        assertFalse(shown(activity, R.id.donot_accept_txt))
    }

    @Test
    fun profilesOpenADesignerWithExactlyTheirDesigns() {
        val bola = User("Bola", "Ade", "bola", "bola.profile@example.com", occupation = "Illustrator", designerId = "d-bola")
        val chi = User("Chi", "Eze", "chi", "chi.profile@example.com", designerId = "d-chi")
        // p1 and p3 belong to d-bola and p2 to d-ada, so Bola's profile must list exactly 2
        // designs, and Chi, who has none, gets the empty state.
        val designs = arrayOf(
            DesignModel(id = "p1", designerId = "d-bola", createdAt = 1),
            DesignModel(id = "p2", designerId = "d-ada", createdAt = 2),
            DesignModel(id = "p3", designerId = "d-bola", createdAt = 3),
        )
        // Only Bola and Chi are passed as users. The test expects row 0 to open Bola and row 1 to
        // open Chi.
        val activity = App.startAt(R.id.profile_navigation, R.id.profilePageFragment,
            bundleOf("user" to me, "users" to arrayOf(bola, chi), "designs" to designs))
        row(activity, R.id.recycler_view, 0).findViewById<TextView>(R.id.view_profile_txt).performClick()
        App.idle()

        assertEquals(R.id.viewProfileFragment, App.screen(activity))
        // The full name shows the surname first: surName Ade, firstName Bola gives "Ade Bola".
        assertEquals("Ade Bola", App.text(activity, R.id.full_name))
        assertEquals("Illustrator", App.text(activity, R.id.occupation))
        assertEquals(2, (App.view(activity, R.id.recycler_view) as RecyclerView).adapter!!.itemCount)
        assertFalse(shown(activity, R.id.error_text))

        // A designer without designs: the empty-state views instead of the list.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the profile list, which must be settled before its second row is
        // clicked.
        App.idle()
        row(activity, R.id.recycler_view, 1).findViewById<TextView>(R.id.view_profile_txt).performClick()
        App.idle()
        assertEquals("Eze Chi", App.text(activity, R.id.full_name))
        assertTrue(shown(activity, R.id.error_text))
        assertFalse(shown(activity, R.id.recycler_view))
    }
}
