/*
 * Runs the data layer's operations end to end through a GWTViewModel taken from a launched
 * activity, checking what the remote store returns and keeps. Each test marks its users, designs,
 * transactions and funds with a nanoTime tag, and then finds its own records by that tag among
 * whatever else the store holds. Every operation goes through call, which waits for the callback
 * and then checks that no second callback follows. Tests that need a stored user sign one up
 * first, and stored re-reads all users to check what was written.
 */
package com.galritia.gwt10

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.core.remote.RemoteService
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.domain_layer.repo.impl.GWTRemoteImpl
import com.galritia.gwt10.features.domain_layer.repo.impl.GWTRepoImpl
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel
import java.io.File
import java.net.URL
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer's jobs through GWTViewModel, its use cases, GWTRepoImpl, GWTRemoteImpl and RemoteService. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Unique per test instance. It also serves as createdAt, so tag and tag + 1 give records a
     * known order.
     */
    private val tag = System.nanoTime()
    /**
     * The field initializer launches the app once for each test instance.
     */
    private val vm: GWTViewModel = ViewModelProvider(App.launch())[GWTViewModel::class.java]

    /** Starts a view-model call, waits for its callback and checks that the callback came exactly once. */
    private fun <T> call(start: ((T) -> Unit) -> Unit): T {
        val got = mutableListOf<T>()
        start { got += it }
        App.waitFor { got.isNotEmpty() }
        // The pause and the extra idle give a late duplicate callback time to arrive, so the size
        // check below catches callbacks that fire twice.
        Thread.sleep(100)
        App.idle()
        assertEquals(1, got.size)
        return got[0]
    }

    /**
     * Every field is filled so the stored copy can be compared field by field. The password
     * "secret1" is what the login test uses.
     */
    private fun user(name: String, createdAt: Long) = User(
        firstName = name, surName = "Doe", userName = "$name$tag", emailAddress = "$name$tag@example.com",
        gender = "F", occupation = "Artist", country = "Ghana", studioName = "Studio $name", aboutMe = "About $name",
        photoUrl = "", designerId = "des-$name$tag", docUrl = "", createdAt = createdAt, password = "secret1",
    )

    /**
     * Authenticates with the user's own address and password and creates the user record.
     * password!! holds because user() always sets one.
     */
    private fun signUp(u: User) = call { cb -> vm.mergeAuthenticateAndCreateUser(u, AuthenticateModel(u.emailAddress, u.password!!), cb) }

    private fun users() = call<List<User>> { vm.retrieveUser(it) }

    /**
     * single() throws if the address is missing or stored more than once.
     */
    private fun stored(u: User) = users().single { it.emailAddress == u.emailAddress }

    @Test
    fun signUpCreatesAccountAndUserNewestFirstAndRefusesTakenAddress() {
        val older = user("ann", tag)
        // Ben is created one unit later than Ann, so a newest-first list must place Ben before
        // Ann.
        val newer = user("ben", tag + 1)
        for (u in listOf(older, newer)) {
            val both = signUp(u)
            assertEquals("Success", both.authenticateUserResponse!!.message)
            assertEquals(ResultResponse("Success", "Account created successfully."), both.createUser)
        }

        val all = users()
        assertTrue(all.indexOfFirst { it.emailAddress == newer.emailAddress } <
                all.indexOfFirst { it.emailAddress == older.emailAddress })
        val ann = stored(older)
        assertEquals(listOf("ann", "Doe", "ann$tag", "F", "Artist", "Ghana", "Studio ann", "About ann", "des-ann$tag"),
            listOf(ann.firstName, ann.surName, ann.userName, ann.gender, ann.occupation, ann.country, ann.studioName,
                ann.aboutMe, ann.designerId))
        // Sign-up sets updatedAt equal to createdAt and starts allDataCaptured at 0.
        assertEquals(listOf(tag, tag, 0L), listOf(ann.createdAt, ann.updatedAt, ann.allDataCaptured!!.toLong()))

        // The same address under another first name fails with "already in use", creates no user
        // record, and leaves Ann's stored name as it was.
        val taken = signUp(older.copy(firstName = "Other"))
        assertEquals("Failed", taken.authenticateUserResponse!!.message)
        assertTrue(taken.authenticateUserResponse!!.response.toString().contains("already in use"))
        assertNull(taken.createUser)
        assertEquals("ann", stored(older).firstName)
    }

    @Test
    fun logInGivesResultAndUsersOrFailsOnWrongPasswordOrUnknownAccount() {
        val u = user("cat", tag)
        signUp(u)

        // A successful login answers with lowercase "success", unlike sign-up's "Success".
        val ok = call { cb -> vm.mergeLoginAndRetrieveUsers(AuthenticateModel(u.emailAddress, "secret1"), cb) }
        assertEquals(ResultResponse("success", "User authenticate successfully"), ok.authenticateUserResponse)
        assertEquals("cat", ok.retrieveUsers.single { it.emailAddress == u.emailAddress }.firstName)

        val wrong = call { cb -> vm.mergeLoginAndRetrieveUsers(AuthenticateModel(u.emailAddress, "wrong12"), cb) }
        assertEquals("Failed", wrong.authenticateUserResponse.message)
        assertTrue(wrong.authenticateUserResponse.response.toString().contains("password is invalid"))

        val unknown = call { cb -> vm.mergeLoginAndRetrieveUsers(AuthenticateModel("nobody$tag@example.com", "secret1"), cb) }
        assertEquals("Failed", unknown.authenticateUserResponse.message)
        assertTrue(unknown.authenticateUserResponse.response.toString().contains("no user record"))
    }

    @Test
    fun updateUserAndUploadPhotoSaveFieldsAndMissingUserFails() {
        val u = user("dan", tag)
        signUp(u)

        val changed = u.copy(firstName = "Daniel", studioName = "North", balance = 12.5, allDataCaptured = 1)
        assertEquals(ResultResponse("Success", "User updated successfully."), call { cb -> vm.updateUser(changed, cb) })
        val dan = stored(u)
        // createdAt must keep its sign-up value through the update.
        assertEquals(listOf("Daniel", "North", 12.5, 1, tag), listOf(dan.firstName, dan.studioName, dan.balance,
            dan.allDataCaptured, dan.createdAt))

        // A user who never signed up cannot be updated, and the response carries NOT_FOUND.
        val missing = call { cb -> vm.updateUser(user("nobody", tag), cb) }
        assertEquals("Failed", missing.message)
        assertTrue(missing.response.toString().contains("NOT_FOUND"))

        // a photo upload saves the file's URL on the user
        val image = App.image("photo$tag", Color.RED)
        // The upload's response carries the file's URL. The bytes read back from it must equal the
        // PNG written by App.image.
        val photo = call { cb -> vm.mergeUploadAndUpdate(changed.copy(docType = "photo"), PhotoModel("photo", image, "dan"), cb) }
        assertEquals("success", photo.uploadImageResponse.message)
        assertEquals("Success", photo.updateResponse.message)
        val url = photo.uploadImageResponse.response.toString()
        assertArrayEquals(File(image.path!!).readBytes(), URL(url).readBytes())
        assertEquals(url, stored(u).photoUrl)

        // an upload of bytes that cannot be read answers once, with status "Failed"
        val lost = call { cb ->
            vm.mergeUploadAndUpdate(changed.copy(docType = "photo"), PhotoModel("photo", Uri.parse("file:///no/such$tag.png"), "dan"), cb)
        }
        // The upload part reports "Failed" for a file: uri whose file does not exist.
        assertEquals("Failed", lost.uploadImageResponse.message)
    }

    @Test
    fun designsAreCreatedWithTheirImageReadNewestFirstAndTheirInspirationUpdated() {
        // id and rawValue are both "A" plus the tag, so the tag suffix filter below finds this
        // design.
        val first = DesignModel(id = "A$tag", title = "Rose", category = "Art", size = "A4", price = "25",
            rawValue = "A$tag", userName = "eve", designerId = "des-eve", createdAt = tag)
        val image = App.image("design$tag", Color.BLUE)
        val both = call { cb -> vm.mergeUploadDesignImageAndCreate(first, PhotoModel("designs", image, first.id!!), cb) }
        assertEquals("success", both.uploadImageResponse.message)
        assertEquals("Success", both.updateResponse.message)
        val url = both.uploadImageResponse.response.toString()
        assertArrayEquals(File(image.path!!).readBytes(), URL(url).readBytes())

        // The second design reuses the uploaded URL and is created without an upload. Its
        // createdAt of tag + 1 puts it first.
        val second = first.copy(id = "B$tag", rawValue = "B$tag", title = "Tulip", designUrl = url, createdAt = tag + 1)
        assertEquals("Success", call { cb -> vm.createDesign(second, cb) }.message)

        // The tag filter drops designs from other runs. The newest-first order must give B before
        // A.
        val mine = call<List<DesignModel>> { vm.retrieveDesigns(it) }.filter { it.id!!.endsWith("$tag") }
        assertEquals(listOf("B$tag", "A$tag"), mine.map { it.id })
        val rose = mine[1]
        // inspired_by is stored as an empty string until an update sets it.
        assertEquals(listOf("Rose", "Art", "A4", "25", "A$tag", "eve", url, ""),
            listOf(rose.title, rose.category, rose.size, rose.price, rose.rawValue, rose.userName, rose.designUrl, rose.inspired_by))

        assertEquals("Success", call { cb -> vm.updateDesign(rose.copy(inspired_by = url), cb) }.message)
        assertEquals(url, call<List<DesignModel>> { vm.retrieveDesigns(it) }.single { it.id == "A$tag" }.inspired_by)
    }

    @Test
    fun transactionIsSavedAndReadAndFundIsCreatedAndRead() {
        val u = user("fay", tag)
        signUp(u)
        // total 40.0 is amount 20.0 times quantity 2. The user starts with no balance set, so
        // saving the sale must leave a balance of 40.0.
        val sale = TransactionModel(id = "T$tag", amount = 20.0, designer = "fay$tag", quantity = 2, createdAt = tag,
            designUrl = "file:/design.png", beneficiaryDesignerID = "des-fay$tag", recipientDesignerID = "buyer$tag", total = 40.0)

        assertEquals("Success", call { cb -> vm.saveTransaction(sale, u, cb) }.message)
        // The read-back transaction must equal the saved model in every field.
        assertEquals(sale, call<List<TransactionModel>> { vm.retrieveTransactions(it) }.single { it.id == "T$tag" })
        assertEquals(40.0, stored(u).balance, 0.0)

        val fund = FundModel("S$tag", tag, "des-fay$tag", "buyer$tag", 15.5)
        assertEquals(ResultResponse("Success", "Account created successfully."), call { cb -> vm.createBeneficiary(u, fund, cb) })

        // no screen reads the funds: the repository, joined as the DI modules join it, does
        val read = call<Result<*>> { cb ->
            vm.viewModelScope.launch { GWTRepoImpl(GWTRemoteImpl(RemoteService())).retrieveBeneficiaryFund().collect(cb) }
        }
        assertTrue(fund in ((read as Result.Success).data as List<*>))

        // a fund is updated under the document it was created as
        val remote = RemoteService()
        val updates = call<List<Result<ResultResponse>>> { cb ->
            vm.viewModelScope.launch {
                // Creates the purchaser fund before updating it. Both the purchaser and
                // beneficiary updates are expected to succeed.
                remote.createPurchaserFund(fund)
                cb(listOf(remote.updatePurchaserFund(fund), remote.updateBeneficiaryFund(fund)))
            }
        }
        // Two equal Success values, one for each update, in the order the updates ran.
        assertEquals(List(2) { Result.Success(ResultResponse("Success", "User updated successfully.")) }, updates)
    }
}
