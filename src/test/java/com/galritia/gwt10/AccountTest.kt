/*
 * Robolectric tests for the account area. Each test seeds Firestore Users and Transactions
 * documents and an Auth account with the helpers below, opens a screen through App, drives it by
 * view id, and checks both the text shown and what was written back to Firestore. The seed helpers
 * key Users by email and sales by id plus beneficiary, and user() builds matching values, so
 * store, sale and stored all reach the same documents. Checks that depend on async work poll
 * through App.waitFor.
 */
package com.galritia.gwt10

import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.AutoCompleteTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galritia.gwt10.features.data_layer.User
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /** Stores the user as RemoteService.createUser does and creates its Auth account. */
    private fun store(u: User, password: String = "secret1") {
        FirebaseFirestore.getInstance().collection("Users").document(u.emailAddress).set(
            hashMapOf(
                "firstName" to u.firstName, "surName" to u.surName, "userName" to u.userName.toString(),
                "emailAddress" to u.emailAddress, "createdAt" to u.createdAt, "updatedAt" to u.updatedAt,
                "Country" to "null", "gender" to u.gender.toString(), "occupation" to "null",
                "balance" to u.balance, "aboutMe" to u.aboutMe.toString(), "studioName" to "null",
                "photoUrl" to "null", "designerId" to u.designerId, "docUrl" to "null", "allDataCaptured" to "1"
            )
        )
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(u.emailAddress, password)
    }

    /** Stores the user and opens the account dashboard. */
    private fun start(u: User, password: String = "secret1"): FragmentActivity {
        store(u, password)
        // The user travels as the "user" argument, so the dashboard starts with the same object
        // that was just stored.
        return App.startAt(R.id.payment_navigation, R.id.accountDashboardFragment, bundleOf("user" to u))
    }

    /** A sale stored as RemoteService.saveTransaction does. */
    private fun sale(id: String, beneficiary: String, total: Double) {
        // The id "$id-$beneficiary", for example "s1-id-Seller", keeps sales of different sellers
        // apart. beneficiaryDesignerID is the field sales are matched on, as the tests with
        // "id-Other" and "id-Else" show.
        FirebaseFirestore.getInstance().collection("Transactions").document("$id-$beneficiary").set(
            hashMapOf(
                "designer" to "d", "id" to id, "total" to total, "createdAt" to System.currentTimeMillis(),
                "amount" to total, "quantity" to 1, "designUrl" to "null", "beneficiaryDesigner" to "b",
                "beneficiaryDesignerID" to beneficiary, "recipientDesigner" to "r", "recipientDesignerID" to "buyer"
            )
        )
    }

    private fun stored(email: String, field: String): Any? {
        var value: Any? = null
        // value is set inside the listener, and App.idle() lets that listener run before the
        // return. Callers that expect a later write poll this function inside App.waitFor.
        FirebaseFirestore.getInstance().collection("Users").document(email).get()
            .addOnSuccessListener { value = it.data!![field] }
        App.idle()
        return value
    }

    /**
     * designerId "id-$name" matches the beneficiary passed to sale(), and the email matches the
     * document key that stored() reads.
     */
    private fun user(name: String, balance: Double = 500.0) = User(
        firstName = name, surName = "Lovelace", userName = name.lowercase(), emailAddress = "$name@account.test",
        gender = "Female", aboutMe = "Prints", designerId = "id-$name", balance = balance
    )

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun dashboardShowsStoredBalanceMasksItAndComputesAMissingOne() {
        val a = start(user("Bal", 1500.0))
        // 1500.0 shows with grouping and two decimals as "1,500.00". The toggle swaps it for the
        // mask "#,####.##" and then back.
        App.waitFor { App.text(a, R.id.amt_txt) == "1,500.00" }
        assertEquals("Bal", App.text(a, R.id.full_name))
        assertTrue(App.text(a, R.id.greeting_txt).endsWith(","))
        App.click(a, R.id.hide_unhide)
        assertEquals("#,####.##", App.text(a, R.id.amt_txt))
        App.click(a, R.id.hide_unhide)
        assertEquals("1,500.00", App.text(a, R.id.amt_txt))

        // Back from another screen the newly stored balance shows, and the toggle shows it too.
        FirebaseFirestore.getInstance().collection("Users").document("Bal@account.test").update(mapOf("balance" to 2000.0))
        // Leaving for the items-sold screen and coming back makes the dashboard read the balance
        // again, so the 2000.0 written above shows.
        App.click(a, R.id.item_sold)
        a.onBackPressedDispatcher.onBackPressed()
        App.waitFor { App.text(a, R.id.amt_txt) == "2,000.00" }
        App.click(a, R.id.hide_unhide)
        assertEquals("#,####.##", App.text(a, R.id.amt_txt))
        App.click(a, R.id.hide_unhide)
        assertEquals("2,000.00", App.text(a, R.id.amt_txt))

        // No stored balance: the sum of this user's sales is shown and stored.
        sale("n1", "id-Nan", 20.0)
        sale("n2", "id-Nan", 30.0)
        sale("n3", "id-Other", 99.0)
        // A NaN balance counts as no balance. The sales for id-Nan are summed, 20.0 + 30.0 = 50.0,
        // while the 99.0 sale for id-Other is left out.
        val b = start(user("Nan", Double.NaN))
        App.waitFor { App.text(b, R.id.amt_txt) == "50.00" }
        // The computed balance is written back as the string "50.0", not as a Double.
        App.waitFor { stored("Nan@account.test", "balance") == "50.0" }
    }

    @Test
    fun itemsSoldListsOnlyThisUsersSalesWithTheirTotal() {
        sale("s1", "id-Seller", 7500.0)
        sale("s2", "id-Seller", 2500.0)
        sale("s3", "id-Else", 40.0)
        val a = start(user("Seller"))
        App.click(a, R.id.item_sold)
        assertEquals(R.id.itemSoldFragment, App.screen(a))
        // 7500.0 + 2500.0 = 10000.0 shows as "10,000.00". The 40.0 sale of id-Else is not counted,
        // which leaves two rows.
        App.waitFor { App.text(a, R.id.total_to_be_paid) == "10,000.00" }
        val list = App.view(a, R.id.recycler_view) as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        App.advance(100)
        // Texts are collected both before and after scrolling to row 1, since the two rows need
        // not be on screen at the same time.
        val seen = App.visibleTexts(a)
        list.scrollToPosition(1)
        App.advance(100)
        assertTrue((seen + App.visibleTexts(a)).containsAll(listOf("ID: s1", "ID: s2", "Amount: 7,500.00")))

        App.click(a, R.id.withdraw)
        assertEquals(R.id.withdrawCashFragment, App.screen(a))
        // The withdraw screen shows the user's balance of 500.00, not the 10,000.00 sales total.
        assertEquals("500.00", App.text(a, R.id.amt_txt))
    }

    @Test
    fun withdrawalBelowBalanceIsStoredAndApprovedAboveItRefused() {
        val a = start(user("Cash"))
        App.click(a, R.id.withdraw_cash)
        assertEquals(R.id.withdrawCashFragment, App.screen(a))
        App.click(a, R.id.withdraw_txt)
        // Empty fields are checked first and the amount after them: "." is not a number, and 900
        // is more than the 500.0 balance.
        assertEquals("Fill all editable fields", toast())
        App.type(a, R.id.textView110, "First Bank")
        App.type(a, R.id.account_number, "0123456789")
        App.type(a, R.id.account_name, "Cash Lovelace")
        App.type(a, R.id.amount_txt, ".")
        App.click(a, R.id.withdraw_txt)
        assertEquals("Enter a valid amount", toast())
        App.type(a, R.id.amount_txt, "900")
        App.click(a, R.id.withdraw_txt)
        assertEquals("You can't withdraw above balance", toast())
        // A refused withdrawal leaves the seeded Double 500.0 untouched.
        assertEquals(500.0, stored("Cash@account.test", "balance"))

        App.type(a, R.id.amount_txt, "200")
        App.click(a, R.id.withdraw_txt)
        App.waitFor { App.screen(a) == R.id.paymentApprovedFragment }
        // 500.0 − 200 = 300.0, which the app writes back as the string "300.0".
        assertEquals("300.0", stored("Cash@account.test", "balance"))
        assertTrue(App.visibleTexts(a).containsAll(
            listOf("Amount: 200", "Bank: First Bank", "Account number: 0123456789")
        ))
        // From the approved screen the dashboard link returns to the dashboard, which shows the
        // reduced balance.
        App.click(a, R.id.dashboard_txt)
        assertEquals(R.id.accountDashboardFragment, App.screen(a))
        App.waitFor { App.text(a, R.id.amt_txt) == "300.00" }
    }

    @Test
    fun aWithdrawalTheServerRefusesLeavesTheBalanceForTheRetry() {
        val u = user("Retry")
        // The user is passed as an argument but never stored, so the first withdrawal's Firestore
        // update fails and the refusal toast appears.
        val a = App.startAt(R.id.withdraw_navigation, R.id.withdrawCashFragment, bundleOf("user" to u, "amount" to 500f))
        App.type(a, R.id.textView110, "First Bank")
        App.type(a, R.id.account_number, "0123456789")
        App.type(a, R.id.account_name, "Retry Lovelace")
        App.type(a, R.id.amount_txt, "200")
        App.click(a, R.id.withdraw_txt)
        App.waitFor { toast() == "Unable to withdraw fund." }

        // Once the user is stored, the same tap succeeds. The balance drops from 500.0 to 300.0,
        // so the failed attempt took nothing.
        store(u)
        App.click(a, R.id.withdraw_txt)
        App.waitFor { App.screen(a) == R.id.paymentApprovedFragment }
        assertEquals("300.0", stored("Retry@account.test", "balance"))
    }

    @Test
    fun personalDataSavedWithPickedPhoto() {
        val a = start(user("Ada"))
        App.click(a, R.id.profile)
        assertEquals(R.id.editProfileFragment, App.screen(a))
        App.click(a, R.id.change_personal_data)
        assertEquals(R.id.changePersonalDataFragment, App.screen(a))
        assertEquals("Ada", App.text(a, R.id.first_name_txt))
        assertEquals("Lovelace", App.text(a, R.id.surname_txt))
        assertEquals("ada", App.text(a, R.id.username_txt))
        assertEquals("Female", App.text(a, R.id.gender))

        App.type(a, R.id.first_name_txt, "")
        assertFalse(App.view(a, R.id.save_txt).isEnabled)
        App.type(a, R.id.first_name_txt, "Grace")
        assertTrue(App.view(a, R.id.save_txt).isEnabled)
        (App.view(a, R.id.gender) as AutoCompleteTextView).apply {
            showDropDown()
            App.advance(100)
            // Row 1 of the gender list is "Male", as the stored gender checked below shows.
            listSelection = 1
            App.advance(100)
            performCompletion()
        }
        App.click(a, R.id.camera_btn)
        App.pick(a, App.image("ada", Color.RED))

        // With the "photo" storage folder unavailable, the upload fails: a toast shows, the
        // loading dialog closes and the screen stays put, so the user can retry.
        App.withoutStorageFolder("photo") {
            App.click(a, R.id.save_txt)
            assertNotNull(toast())
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertEquals(R.id.changePersonalDataFragment, App.screen(a))
        }
        App.click(a, R.id.save_txt)
        App.waitFor { App.screen(a) == R.id.accountDashboardFragment }
        assertEquals("Grace", stored("Ada@account.test", "firstName"))
        assertEquals("Male", stored("Ada@account.test", "gender"))
        // The photo URL is a file: URL in this setup, and its bytes must decode to a bitmap, so
        // the upload wrote real image data.
        val url = stored("Ada@account.test", "photoUrl") as String
        assertTrue(url.startsWith("file:"))
        val bytes = URL(url).readBytes()
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    @Test
    fun passwordChangeLetsUserSignInWithTheNewPasswordOnly() {
        val a = start(user("Pwd"), "oldpass1")
        App.click(a, R.id.profile)
        App.click(a, R.id.change_password)
        assertEquals(R.id.changePasswordFragment, App.screen(a))
        App.type(a, R.id.old_password, "wrongpass")
        App.type(a, R.id.new_password, "newpass1")
        App.type(a, R.id.confirm_new_password, "newpass2")
        App.click(a, R.id.save_txt)
        // The match check runs before any Auth call, so the wrong old password is only reported
        // once the two new passwords agree.
        assertEquals("Passwords do not match", toast())
        App.type(a, R.id.confirm_new_password, "newpass1")
        App.click(a, R.id.save_txt)
        assertEquals("The password is invalid or the user does not have a password.", toast())
        assertEquals(R.id.changePasswordFragment, App.screen(a))

        App.type(a, R.id.old_password, "oldpass1")
        App.click(a, R.id.save_txt)
        assertEquals(R.id.editProfileFragment, App.screen(a))
        val auth = FirebaseAuth.getInstance()
        assertTrue(auth.signInWithEmailAndPassword("Pwd@account.test", "newpass1").isSuccessful)
        assertFalse(auth.signInWithEmailAndPassword("Pwd@account.test", "oldpass1").isSuccessful)
    }

    @Test
    fun editProfileLeadsToLogoutScreen() {
        val a = start(user("Out"))
        App.click(a, R.id.profile)
        App.click(a, R.id.logout_edt)
        assertEquals(R.id.logoutScreenFragment, App.screen(a))
    }
}
