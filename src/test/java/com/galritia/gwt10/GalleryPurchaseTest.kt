/*
 * Exercises the gallery, design details, cart, payment, history and about-designer screens under
 * Robolectric, with Firestore seeded directly in the document shapes the app writes. Every seeded
 * name, email, designer id and design title carries this instance's nanoTime suffix, so lookups
 * ignore rows left by other tests or runs in the shared collections. List contents are read by
 * creating and binding a view holder for every adapter position, whatever the RecyclerView has
 * laid out. Category chips, in contrast, are found among the child views currently attached.
 */
package com.galritia.gwt10

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.User
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GalleryPurchaseTest {
    /**
     * JUnit makes a fresh instance for each test method, so each test gets its own suffix.
     */
    private val run = System.nanoTime().toString()
    private val db = FirebaseFirestore.getInstance()
    /**
     * Added to the timestamp of each seeded purchase, so two purchases seeded in the same
     * millisecond still get distinct createdAt values and document ids.
     */
    private var seeded = 0

    @Test
    fun galleryFiltersByCategoryAndSearchesByTitleOrDesigner() {
        val logo = seedDesign("Logo", "Logos", "Ada$run", "ada-$run")
        val poster = seedDesign("Poster", "Posters", "Bea$run", "bea-$run")
        val activity = openGallery(seedUser("Cal"))
        assertEquals(View.GONE, App.view(activity, R.id.loading).visibility)
        assertFalse(App.view(activity, R.id.error_text).isShown)
        assertTrue(titles(activity).containsAll(listOf(logo.title, poster.title)))

        // Choosing a category narrows the list to that category, and each remaining row shows its
        // category label. "All" brings both seeded designs back, alongside any rows from other
        // runs.
        chip(activity, "Logos")
        assertTrue(logo.title in titles(activity) && poster.title !in titles(activity))
        assertTrue(rowTexts(activity).all { "Category: Logos" in it })
        chip(activity, "All")
        assertTrue(titles(activity).containsAll(listOf(logo.title, poster.title)))

        // The search must match case-insensitively on the title ("poster <run>" finds "Poster
        // <run>") and on the designer name ("ada<run>" finds "Ada<run>"). The run suffix makes
        // each result unique.
        App.type(activity, R.id.search_design, "poster $run")
        assertEquals(listOf(poster.title), titles(activity))
        App.type(activity, R.id.search_design, "ada$run")
        assertEquals(listOf(logo.title), titles(activity))

        val list = App.view(activity, R.id.design_recyclerview) as RecyclerView
        // The button with id hsitory toggles the list between a grid and another layout manager,
        // so two taps bring the grid back.
        App.click(activity, R.id.hsitory)
        assertFalse(list.layoutManager is GridLayoutManager)
        App.click(activity, R.id.hsitory)
        assertTrue(list.layoutManager is GridLayoutManager)
    }

    @Test
    fun leavingTheGalleryWhileAnEmptyCategoryIsShownDoesNotCrash() {
        val design = seedDesign("Banner", "Banners", "Ivy$run", "ivy-$run")
        val activity = openGallery(seedUser("Ike"))
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions that reach this thread are collected instead of ending the test run; the
        // previous handler is put back in finally before crashes is checked.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The error text showing marks the empty-category state that the test then leaves by
            // going back to All and opening a design.
            chip(activity, "UI Design")
            assertTrue(App.view(activity, R.id.error_text).isShown)
            chip(activity, "All")
            item(activity, R.id.design_recyclerview, design.title)!!.performClick()
            App.idle()
            assertEquals(R.id.designDetailsFragment, App.screen(activity))
            // Moves the clock two seconds on after the screen change, so delayed work left behind
            // by the gallery runs now, and any exception it throws lands in crashes.
            App.advance(2000)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun detailsQuantityNeverGoesBelowOneAndTheCartTotalIsQuantityTimesPrice() {
        // Price is stored as the string "2500"; details shows it with grouping and two decimals as
        // 2,500.00.
        val design = seedDesign("Mockup", "Mockups", "Dee$run", "dee-$run", price = "2500")
        val activity = openGallery(seedUser("Cyd"))
        item(activity, R.id.design_recyclerview, design.title)!!.performClick()
        App.idle()
        assertEquals(R.id.designDetailsFragment, App.screen(activity))
        assertEquals(listOf(design.title, "Dee$run", "2,500.00"),
            listOf(R.id.name_txt, R.id.designer_name_txt, R.id.amount).map { App.text(activity, it) })

        // Minus at quantity 1 leaves 1; then three plus taps and one minus give 1 + 3 - 1 = 3.
        App.click(activity, R.id.minus)
        assertEquals("1", App.text(activity, R.id.badge))
        repeat(3) { App.click(activity, R.id.plus) }
        App.click(activity, R.id.minus)
        assertEquals("3", App.text(activity, R.id.badge))

        App.click(activity, R.id.cart_design)
        assertEquals(R.id.cartPopUpFragment, App.screen(activity))
        // The total is quantity times price: 3 x 2500 = 7,500.00.
        assertEquals("In your cart: 3 x design by Dee$run, total 7,500.00", App.text(activity, R.id.textView23))
        App.click(activity, R.id.add_more)
        assertEquals(R.id.viewGalleryFragment, App.screen(activity))
    }

    @Test
    fun signedInCardPurchaseStoresTheTransactionAndTheFundThenConfirms() {
        val buyer = seedUser("Eve")
        val design = seedDesign("Flyer", "Flyers", "Fay$run", "fay-$run", price = "1200")
        val activity = openGallery(buyer)
        item(activity, R.id.design_recyclerview, design.title)!!.performClick()
        App.idle()
        App.click(activity, R.id.plus)
        App.click(activity, R.id.cart_design)
        App.click(activity, R.id.go_to_cart)
        assertEquals(R.id.termsAndConditionFragmentPurchase, App.screen(activity))
        App.click(activity, R.id.accept_txt)
        assertEquals(R.id.paymentFragment, App.screen(activity))
        App.click(activity, R.id.bank_card)
        assertEquals(R.id.cardPaymentFragment, App.screen(activity))

        val fields = listOf(R.id.holder_name to "Eve Doe", R.id.card_number to "4111111111111111",
            R.id.expire_date to "12/30", R.id.cvv to "123")
        // The check runs before each entry, including the last, so pay must stay disabled until
        // all four fields hold text.
        for ((id, value) in fields) {
            assertFalse(App.view(activity, R.id.pay).isEnabled)
            App.type(activity, id, value)
        }
        assertTrue(App.view(activity, R.id.pay).isEnabled)
        App.click(activity, R.id.pay)
        App.waitFor { App.screen(activity) == R.id.confirmOrderFragment }

        // The order id shown on the confirmation screen is the key used to find the stored
        // transaction.
        val id = App.text(activity, R.id.name).removePrefix("Order ID: ")
        assertEquals("Total paid: 2,400.00", App.text(activity, R.id.amount))
        val stored = db.collection("Transactions").whereEqualTo("id", id).get().result.documents.single().data!!
        // One plus tap makes the quantity 2, so total = 2 x 1200 = 2400. Values are compared as
        // strings, so amount and total must be stored as doubles ("1200.0") and quantity as a
        // whole number ("2").
        assertEquals(listOf("1200.0", "2", "2400.0", "fay-$run", buyer.designerId),
            listOf("amount", "quantity", "total", "beneficiaryDesignerID", "recipientDesignerID").map { "${stored[it]}" })
        // The fund record is found by the seller's designer id and polled for, because the
        // confirmation screen can appear before it is written.
        val funds = { db.collection("Beneficiary-Funds").whereEqualTo("beneficiaryId", "fay-$run").get().result.documents }
        App.waitFor { funds().isNotEmpty() }
        assertEquals(listOf(buyer.designerId, 2400.0), funds().single().data!!.let { listOf(it["purchaserId"], it["amount"]) })

        App.click(activity, R.id.dashboard_txt)
        App.waitFor { App.screen(activity) == R.id.dashboardFragment2 }
    }

    @Test
    fun guestBuysThroughSignInAndReachesPayment() {
        val guest = seedUser("Gus")
        // Creates the Auth account that the sign-in step below uses; its email matches the seeded
        // Users document.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(guest.emailAddress, "secret12")
        val design = seedDesign("Poster", "Posters", "Hal$run", "hal-$run", price = "900")
        // Enters as a guest from the launcher: 3000 ms of clock moves past the welcome screen, as
        // StartTest checks, and the gallery button then opens the list.
        val activity = App.launch()
        App.advance(3000)
        App.click(activity, R.id.gallery)
        App.waitFor { item(activity, R.id.design_recyclerview, design.title) != null }
        item(activity, R.id.design_recyclerview, design.title)!!.performClick()
        App.idle()

        App.click(activity, R.id.about_designer)
        assertEquals("Unaunthorized user, login.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.designDetailsFragment, App.screen(activity))
        App.click(activity, R.id.cart_design)
        App.click(activity, R.id.go_to_cart)
        // As a guest, going to the cart leads to a confirmation popup. Its add_more button here
        // leads to sign-in, and once signed in the flow resumes at the purchase terms.
        assertEquals(R.id.addCartPopUpConfirmationFragment, App.screen(activity))
        App.click(activity, R.id.add_more)
        assertEquals(R.id.signInFragmentUpdated, App.screen(activity))
        App.type(activity, R.id.email_address, guest.emailAddress)
        App.type(activity, R.id.password_txt, "secret12")
        App.click(activity, R.id.sign_in_txt)
        App.waitFor { App.screen(activity) == R.id.termsAndConditionFragmentPurchase }
        App.click(activity, R.id.accept_txt)
        assertEquals(R.id.paymentFragment, App.screen(activity))
        // No plus tap was made, so the amount due is the single 900 price.
        assertEquals("900.00", App.text(activity, R.id.total_to_be_paid))
    }

    @Test
    fun viewHistoryListsOnlyThatDesignsPurchasesOrSaysThereAreNone() {
        val design = seedDesign("Banner", "Banners", "Ina$run", "ina-$run")
        val other = seedDesign("Photo", "Photography", "Jo$run", "jo-$run")
        val unsold = seedDesign("Art", "Digital Art", "Kay$run", "kay-$run")
        // Two purchases of design and one of other: design's history must list exactly a<run> and
        // b<run>.
        seedPurchase(design, "a$run")
        seedPurchase(design, "b$run")
        seedPurchase(other, "c$run")
        val activity = openGallery(seedUser("Lee"))

        // Taps the view_history button inside the row, not the row itself, which opens details in
        // the other tests.
        item(activity, R.id.design_recyclerview, design.title)!!.findViewById<View>(R.id.view_history).performClick()
        App.idle()
        assertEquals(R.id.historyFragment, App.screen(activity))
        App.waitFor { item(activity, R.id.recycler_view, "ID: a$run") != null }
        assertEquals(setOf("ID: a$run", "ID: b$run"), rowTexts(activity, R.id.recycler_view).map { it[0] }.toSet())

        // Back returns to the gallery, so the unsold design's history is opened from the same
        // list.
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        item(activity, R.id.design_recyclerview, unsold.title)!!.findViewById<View>(R.id.view_history).performClick()
        App.waitFor { App.view(activity, R.id.error_text).isShown }
        assertEquals("No purchases of this design yet", App.text(activity, R.id.error_text))
    }

    @Test
    fun aboutDesignerShowsTheDesignsDesignerWithTheirDesigns() {
        val designer = seedUser("Max")
        val other = seedUser("Ned")
        val buyer = seedUser("Oda")
        // The designer has two designs and the other user one, so the about screen must count two.
        val mine = seedDesign("Card", "Corporate Identities", designer.userName!!, designer.designerId)
        seedDesign("Mark", "Logos", designer.userName!!, designer.designerId)
        seedDesign("Nft", "NFTs", other.userName!!, other.designerId)
        // The users array puts other first, so showing the first user instead of the design's own
        // designer would fail the checks below.
        val activity = openGallery(buyer, arrayOf(other, designer, buyer))
        item(activity, R.id.design_recyclerview, mine.title)!!.performClick()
        App.idle()

        App.click(activity, R.id.about_designer)
        assertEquals(R.id.viewProfileUpdatedFragment, App.screen(activity))
        App.idle()
        val texts = App.visibleTexts(activity)
        // The name is shown surname first, as "Doe Max".
        assertTrue(texts.containsAll(listOf("Doe Max", "Username: ${designer.userName}", "Email: ${designer.emailAddress}")))
        assertEquals(2, (App.view(activity, R.id.recycler_view) as RecyclerView).adapter!!.itemCount)
    }

    /**
     * Starts the gallery graph with tracker "dashboard" and the users array, then waits until the
     * list has an adapter before returning.
     */
    private fun openGallery(user: User, users: Array<User> = arrayOf(user)): FragmentActivity {
        val activity = App.startAt(R.id.view_gallery_navigation, R.id.viewGalleryFragment,
            bundleOf("user" to user, "tracker" to "dashboard", "users" to users))
        App.waitFor { (App.view(activity, R.id.design_recyclerview) as RecyclerView).adapter != null }
        return activity
    }

    /** The row of list [listId] showing [text]. */
    private fun item(activity: Activity, listId: Int, text: String): View? =
        rows(activity, listId).firstOrNull { text in texts(it) }

    /** The rows of list [listId], each as the list's own adapter binds it when scrolled into view. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(activity: Activity, listId: Int): List<View> {
        val list = App.view(activity, listId) as RecyclerView
        // A list with no adapter yet yields no rows.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
        // Creates and binds a new holder for each position, so every item can be read even if only
        // some are laid out; these views are never attached to the list.
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    private fun rowTexts(activity: Activity, listId: Int = R.id.design_recyclerview) =
        rows(activity, listId).map { texts(it) }

    /**
     * Takes each row's first non-blank text as its title, so the row layout must show the title
     * before any other text.
     */
    private fun titles(activity: Activity) = rowTexts(activity).map { it[0] }

    /** Taps the category chip [name] among those on screen. */
    private fun chip(activity: Activity, name: String) {
        // Unlike rows(), this looks only at chip views currently attached, so the chip must be on
        // screen. first() throws NoSuchElementException if no chip matches.
        val chips = App.view(activity, R.id.recycler_view_category) as RecyclerView
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { name in texts(it) }.performClick()
        App.idle()
    }

    /**
     * Collects non-blank texts depth-first in child order. An EditText is a TextView, so typed
     * text is included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A user document as RemoteService.createUser stores it (the fields retrieveUsers reads). */
    private fun seedUser(name: String): User {
        // Email and designer id come from the lower-cased name plus the run suffix: "Eve" gives
        // eve<run>@example.com and eve-<run>.
        val user = User(firstName = name, surName = "Doe", userName = "$name$run",
            emailAddress = "${name.lowercase()}$run@example.com", designerId = "${name.lowercase()}-$run")
        // Users documents are keyed by email, the same key DesignerProfileTest seeds and reads.
        db.collection("Users").document(user.emailAddress).set(mapOf("firstName" to user.firstName,
            "surName" to user.surName, "userName" to user.userName!!, "emailAddress" to user.emailAddress,
            "designerId" to user.designerId, "createdAt" to user.createdAt, "updatedAt" to user.updatedAt,
            "allDataCaptured" to "0", "balance" to 0.0))
        return user
    }

    /** A design document as RemoteService.createDesign stores it. */
    private fun seedDesign(title: String, category: String, designer: String, designerId: String,
                           price: String = "500"): DesignModel {
        // The title is "<title> <run>" with a space, while id and rawValue join them without one.
        // designUrl is the string form of the Uri that App.image returns.
        val design = DesignModel(id = "$title$run", title = "$title $run", category = category, price = price,
            rawValue = "$title$run", userName = designer, designerId = designerId,
            designUrl = App.image("$title$run", Color.BLUE).toString(), createdAt = System.currentTimeMillis())
        // The document id joins id and createdAt, and rawValue is also stored as ID.
        db.collection("Designs").document("${design.id}_${design.createdAt}").set(mapOf("title" to design.title,
            "category" to category, "size" to "", "designerId" to designerId, "encrypted" to "",
            "userName" to designer, "designUrl" to design.designUrl, "rawValue" to design.rawValue,
            "ID" to design.rawValue, "price" to price, "inspired_by" to "", "createdAt" to design.createdAt))
        return design
    }

    /** A purchase of [design] as RemoteService.saveTransaction stores it. */
    private fun seedPurchase(design: DesignModel, id: String) {
        // Transactions are keyed by designer name and createdAt, so the seeded counter is what
        // keeps several purchases of one design in separate documents.
        val createdAt = System.currentTimeMillis() + seeded++
        db.collection("Transactions").document("${design.userName}_$createdAt").set(mapOf("designer" to design.userName,
            "id" to id, "total" to 500.0, "createdAt" to createdAt, "amount" to 500.0, "quantity" to 1,
            "designUrl" to design.designUrl, "beneficiaryDesigner" to "", "beneficiaryDesignerID" to design.designerId,
            "recipientDesigner" to "", "recipientDesignerID" to "buyer-$run"))
    }
}
