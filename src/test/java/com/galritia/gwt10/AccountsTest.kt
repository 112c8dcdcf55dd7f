/*
 * Robolectric tests for sign-up, email OTP verification, sign-in, password reset and the logout
 * screen. Tests that send mail run inside withMail, which starts a local SMTPS server and points
 * the app's mailer at it; otpMailedTo then waits for a message to a given address and pulls the
 * code out of its body. account() creates accounts directly in Auth and Firestore, unique() makes
 * each address new, and cached values go through GWTSharedPreferences under the same
 * resource-string keys the app uses.
 */
package com.galritia.gwt10

import android.app.Activity
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galritia.gwt10.core.utils.GWTSharedPreferences
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.ui_layer.fragments.DashboardFragmentArgs
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.icegreen.greenmail.configuration.GreenMailConfiguration
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * Six-digit code used both as the value in the shared otps document and as a user's own otp,
     * so the tests can tell which of the two was mailed.
     */
    private val otp = "482913"

    @Test
    fun signUpMailsTheOtpThatTheOtpScreenAcceptsThenDashboard() = withMail { mail ->
        FirebaseFirestore.getInstance().collection("otps").document("Cyx86HgtyarrXEe11jWq").set(mapOf("1" to otp))
        val email = unique("ann")
        val activity = toSignUp()
        fillSignUp(activity, "Okafor", "Ann", email, "secret1", "secret1")
        App.click(activity, R.id.sign_up_txt)
        // Accepting the terms leads, after async work, to the sign-up success screen.
        App.click(activity, R.id.accept_txt)
        App.waitFor { App.screen(activity) == R.id.successSignUpFragment }

        App.click(activity, R.id.continue_txt)
        // Continue is refused until a verification mail has been sent.
        assertEquals("Kindly verify email address.", ShadowToast.getTextOfLatestToast())
        App.click(activity, R.id.verify_email_txt)
        App.waitFor { ShadowToast.getTextOfLatestToast() == "Email sent successfully." }
        val mailed = otpMailedTo(mail, email, 1)
        // a code of its own, not the one in the shared otps document
        assertTrue(mailed.matches(Regex("[0-9]{6}")) && mailed != otp)

        App.click(activity, R.id.continue_txt)
        assertEquals(R.id.emailSignupFragment, App.screen(activity))
        App.type(activity, R.id.otp_txt, mailed)
        App.click(activity, R.id.continue_txt)
        App.waitFor { App.screen(activity) == R.id.dashboardFragment }
        // The dashboard's arguments carry the signed-up user and a users list that already
        // includes them.
        val args = DashboardFragmentArgs.fromBundle(App.fragment(activity).requireArguments())
        assertEquals(email, args.user!!.emailAddress)
        assertTrue(args.users.any { it.emailAddress == email })
        // The Users document is keyed by email and holds the names typed into the form.
        val document = FirebaseFirestore.getInstance().collection("Users").document(email).get().result
        assertEquals("Ann", document.getString("firstName"))
        assertEquals("Okafor", document.getString("surName"))
    }

    @Test
    fun wrongOtpShowsAMessageAndStaysAndResendMailsTheOtpAgain() = withMail { mail ->
        val email = unique("ben")
        val user = User(firstName = "Ben", surName = "Ade", emailAddress = email, otp = otp)
        // The user opens the email screen with its otp already set, and typed codes are compared
        // against that value.
        val activity = App.startAt(R.id.email_verification__navigation, R.id.emailSignupFragment, bundleOf("user" to user))
        App.type(activity, R.id.otp_txt, "000000")
        App.click(activity, R.id.continue_txt)
        assertEquals("Invalid OTP, kindly check your email.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.emailSignupFragment, App.screen(activity))

        App.click(activity, R.id.resend_email_txt)
        // Resend mails the user's own otp, 482913, unchanged.
        assertEquals(otp, otpMailedTo(mail, email, 1))

        // with no mail server the resend reports the failure
        mail.stop()
        App.click(activity, R.id.resend_email_txt)
        App.waitFor { ShadowToast.getTextOfLatestToast() == "Unable to sent email:" }
    }

    @Test
    fun verificationMailForAUserWithoutARecordHidesTheLoaderAndSaysSo() = withMail { mail ->
        val email = unique("hal")
        val user = User(firstName = "Hal", surName = "Ade", emailAddress = email)
        // No Users document exists for this address, yet the mail still goes out. Only the record
        // check fails: the loader closes and continue stays blocked.
        val activity = App.startAt(R.id.email_verification__navigation, R.id.successSignUpFragment, bundleOf("user" to user))
        App.click(activity, R.id.verify_email_txt)
        App.waitFor { ShadowToast.getTextOfLatestToast() == "Unable to validated record" }
        otpMailedTo(mail, email, 1)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        App.click(activity, R.id.continue_txt)
        assertEquals("Kindly verify email address.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun declinedTermsGoBackToOnboardingWithAMessage() {
        val activity = toSignUp()
        fillSignUp(activity, "Okafor", "Ann", unique("dee"), "secret1", "secret1")
        App.click(activity, R.id.sign_up_txt)
        App.click(activity, R.id.donot_accept_txt)
        assertEquals(R.id.welcomeFragment2, App.screen(activity))
        assertEquals("sorry you cannot continue to use this app", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signInReachesTheDashboardWithTheUserAndAllUsers() {
        val email = unique("cat")
        // account() writes both the Auth account and the Users document that sign-in reads.
        account(email, "secret1", "Cat")
        val activity = toSignIn()
        App.type(activity, R.id.email_address, email)
        App.type(activity, R.id.password_txt, "secret1")
        App.click(activity, R.id.sign_in_txt)
        App.waitFor { App.screen(activity) == R.id.dashboardFragment }
        val args = DashboardFragmentArgs.fromBundle(App.fragment(activity).requireArguments())
        assertEquals("Cat", args.user!!.firstName)
        assertTrue(args.users.any { it.emailAddress == email })
    }

    @Test
    fun signInWithAWrongPasswordOrWithoutAUsersDocumentShowsWhy() {
        val email = unique("dan")
        account(email, "secret1", "Dan")
        val noDocument = unique("eve")
        // This address gets an Auth account but no Users document, so its password check passes
        // and the Users lookup fails.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(noDocument, "secret1")
        val activity = toSignIn()
        App.type(activity, R.id.email_address, email)
        App.type(activity, R.id.password_txt, "wrong-1")
        App.click(activity, R.id.sign_in_txt)
        // The test waits for any toast and then checks its text, which is the Firebase Auth error
        // message unchanged.
        App.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast())

        App.type(activity, R.id.email_address, noDocument)
        App.type(activity, R.id.password_txt, "secret1")
        App.click(activity, R.id.sign_in_txt)
        App.waitFor { ShadowToast.getTextOfLatestToast() == "Invalid user account." }
        assertEquals(R.id.signInFragment, App.screen(activity))
    }

    @Test
    fun forgotPasswordNeedsACachedAddressAndSendsTheReset() {
        val email = unique("fay")
        account(email, "secret1", "Fay")
        val activity = toSignIn()
        App.click(activity, R.id.forget_password_txt)
        // With no cached address, the reset cannot be sent.
        assertEquals("Unable to access your email address", ShadowToast.getTextOfLatestToast())

        cache(R.string.email_cache, email)
        // Going back and opening sign-in again makes the screen read the cache anew, which
        // prefills the email field.
        activity.onBackPressedDispatcher.onBackPressed()
        App.click(activity, R.id.sign_in_txt)
        assertEquals(email, App.text(activity, R.id.email_address))
        App.click(activity, R.id.forget_password_txt)
        assertEquals("Password reset email sent", ShadowToast.getTextOfLatestToast())
        // A sent reset leaves sign-in for the splash screen.
        assertEquals(R.id.splashscreenFragment2, App.screen(activity))
    }

    @Test
    fun logoutScreenGreetsTheCachedNameAndLogsInAgain() {
        val email = unique("gus")
        account(email, "secret1", "Gus")
        cache(R.string.email_cache, email)
        cache(R.string.name_cache, "Old name")
        val activity = App.startAt(R.id.payment_navigation, R.id.logoutScreenFragment)
        // The greeting uses the cached name, not the Users document.
        assertEquals("Welcome back, Old name", App.text(activity, R.id.name_txt))
        App.click(activity, R.id.sign_in_txt)
        assertEquals("enter the password.", ShadowToast.getTextOfLatestToast())

        App.type(activity, R.id.password_txt, "secret1")
        App.click(activity, R.id.sign_in_txt)
        // A successful login overwrites the name cache with firstName from the Users document,
        // which is "Gus".
        App.waitFor { cached(R.string.name_cache) == "Gus" }
        App.click(activity, R.id.forget_password_txt)
        assertEquals("Password reset email sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signUpAndSignInButtonsFollowTheirRulesAndTheLinksJoinTheScreens() {
        val activity = toSignUp()
        val signUp = App.view(activity, R.id.sign_up_txt)
        fillSignUp(activity, "Okafor", "Ann", "ann@mail.example", "secret1", "secret1")
        assertTrue(signUp.isEnabled)
        // Each change below breaks one rule: the confirmation differs, the email has no "@", or
        // the surname is only a space. Restoring each field in turn isolates the next rule.
        App.type(activity, R.id.confirm_password_txt, "secret2")
        assertFalse(signUp.isEnabled)
        App.type(activity, R.id.confirm_password_txt, "secret1")
        App.type(activity, R.id.email_txt, "ann.mail.example")
        assertFalse(signUp.isEnabled)
        App.type(activity, R.id.email_txt, "ann@mail.example")
        App.type(activity, R.id.surname_txt, " ")
        assertFalse(signUp.isEnabled)

        tapLink(activity, R.id.sign_in)
        assertEquals(R.id.signInFragment, App.screen(activity))
        val signIn = App.view(activity, R.id.sign_in_txt)
        App.type(activity, R.id.email_address, "ann@mail.example")
        assertFalse(signIn.isEnabled)
        App.type(activity, R.id.password_txt, "secret1")
        assertTrue(signIn.isEnabled)
        // "ann@mail" is rejected too, so the sign-in email check needs more than an "@".
        App.type(activity, R.id.email_address, "ann@mail")
        assertFalse(signIn.isEnabled)
        val password = App.view(activity, R.id.password_txt) as TextView
        // The toggle switches the password field between shown and hidden text.
        App.click(activity, R.id.password_toggle)
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        App.click(activity, R.id.password_toggle)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        tapLink(activity, R.id.textView13)
        assertEquals(R.id.signUpFragment, App.screen(activity))
    }

    /**
     * System.nanoTime() gives each call a new address, so accounts from earlier tests in the same
     * Auth and Firestore do not clash.
     */
    private fun unique(name: String) = "$name.${System.nanoTime()}@mail.example"

    private fun toSignUp(): FragmentActivity = App.launch().also {
        // App.advance(3000) runs 3000 ms of delayed work first, so get_started_txt is on screen
        // when it is tapped.
        App.advance(3000)
        App.click(it, R.id.get_started_txt)
        App.click(it, R.id.create_new_account_txt)
    }

    private fun toSignIn(): FragmentActivity = App.launch().also {
        App.advance(3000)
        App.click(it, R.id.get_started_txt)
        App.click(it, R.id.sign_in_txt)
    }

    private fun fillSignUp(activity: Activity, surname: String, first: String, email: String, password: String, confirm: String) {
        App.type(activity, R.id.surname_txt, surname)
        App.type(activity, R.id.first_name_txt, first)
        App.type(activity, R.id.email_txt, email)
        App.type(activity, R.id.password_txt, password)
        App.type(activity, R.id.confirm_password_txt, confirm)
    }

    private fun tapLink(activity: Activity, id: Int) {
        val view = App.view(activity, id) as TextView
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single().onClick(view)
        // App.idle() lets the navigation started by the span finish before the caller checks the
        // screen.
        App.idle()
    }

    /** An Auth account and its Users document, as RemoteService.createUser stores it. */
    private fun account(email: String, password: String, firstName: String) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
        // A minimal Users document: names, email, timestamps, allDataCaptured "0" and a zero
        // balance.
        FirebaseFirestore.getInstance().collection("Users").document(email).set(
            mapOf(
                "firstName" to firstName, "surName" to "Test", "emailAddress" to email, "createdAt" to 1L,
                "updatedAt" to 1L, "allDataCaptured" to "0", "balance" to 0.0
            )
        )
    }

    private fun prefs() = GWTSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * The key is the text of the string resource, the same key the app derives from
     * R.string.email_cache or R.string.name_cache.
     */
    private fun cache(key: Int, value: String) = prefs().setString(RuntimeEnvironment.getApplication().getString(key), value)

    private fun cached(key: Int) = prefs().getString(RuntimeEnvironment.getApplication().getString(key))

    /** Waits for the [count]th message to [email] at the local SMTP server and reads the OTP in it. */
    private fun otpMailedTo(mail: GreenMail, email: String, count: Int): String {
        // Counts messages that list email among their recipients. count lets a caller wait for,
        // say, the second mail to an address rather than only the first.
        App.waitFor { mail.receivedMessages.count { it.allRecipients.any { r -> r.toString() == email } } >= count }
        val message = mail.receivedMessages.last { it.allRecipients.any { r -> r.toString() == email } }
        // The body must contain "OTP : " followed by digits. For "OTP : 482913", group 1 is
        // "482913"; without a match, !! throws.
        return Regex("OTP : (\\d+)").find(GreenMailUtil.getBody(message))!!.groupValues[1]
    }

    /**
     * A local SMTPS server (GreenMail) that accepts EmailHelper's login; EmailHelper is pointed at it and the
     * client trusts its certificate.
     */
    private fun withMail(test: (GreenMail) -> Unit) {
        // The trust manager performs no checks, so the TLS handshake with the local server's
        // certificate succeeds.
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
        }
        // SSLContext.setDefault changes the default context for the whole JVM, not only for this
        // test.
        SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, arrayOf<TrustManager>(trustAll), null) })
        // Port 0 with dynamicPort() lets GreenMail take a free port, which is read back below for
        // the system property.
        val mail = GreenMail(ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS).dynamicPort())
            .withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@mail.example", "YOUR_APP_PASSWORD"))
        mail.start()
        System.setProperty("gwt.smtp.host", "127.0.0.1")
        // The host and port properties are set after start(), once the bound port is known.
        System.setProperty("gwt.smtp.port", mail.smtps.port.toString())
        try {
            test(mail)
        } finally {
            // The server stops even when the test throws, so the next test can start its own.
            mail.stop()
        }
    }
}
