/*
 * Maps app models to Firestore documents, Firebase Storage uploads and Firebase Auth calls, and
 * reads Firestore collections back into lists of models. Each suspend method in RemoteService
 * builds a Play services Task from the Firestore, Storage or Auth instance held in its fields. It
 * then hands the task to one of the top-level extension functions, which suspend through
 * suspendCancellableCoroutine until the task completes and resume with a Result. Write helpers
 * wrap a ResultResponse carrying a status text and a message, and read helpers wrap a list of
 * models or a plain failure string. Fund, design and transaction documents get their id by joining
 * two model fields with "_", so an update reaches the document a create wrote only when those two
 * fields are unchanged.
 */
package com.galritia.gwt10.core.remote

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * Injected with no constructor arguments. Its only state is the three Firebase entry points
 * fetched when an instance is built, and getInstance gives the default app's shared clients, so
 * separate instances talk to the same backends.
 */
class RemoteService @Inject constructor() {

    /**
     * Root of the default storage bucket, from which both upload methods build child paths.
     */
    private val storageReference = FirebaseStorage.getInstance().reference
    private val db = FirebaseFirestore.getInstance()
    private val mAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /*** Saving user purchasers fund ***/
    suspend fun createPurchaserFund(
        fundModel: FundModel,
    ): Result<ResultResponse> {
        // Here createdAt keeps the model's own type, while updatePurchaserFund sends it through
        // toString, so the same field can be written with different types by the two methods.
        val fundMap: MutableMap<String, Any> = java.util.HashMap()
        fundMap["createdAt"] = fundModel.createdAt
        fundMap["sessionId"] = fundModel.sessionId
        fundMap["beneficiaryId"] = fundModel.beneficiaryId
        fundMap["purchaserId"] = fundModel.purchaserId
        fundMap["amount"] = fundModel.amount

        // The document id is sessionId, "_" and createdAt, so sessionId "s1" with createdAt 42
        // gives "s1_42". set overwrites the whole document when one with that id already exists.
        val uploadTask =
            db.collection("Purchaser-Funds").document(fundModel.sessionId + "_" + fundModel.createdAt)
                .set(fundMap)
        // Resumes with status "Success" or "Failed". The success message text is the one
        // setAndAwait gives every caller.
        return uploadTask.setAndAwait()
    }

    /*** Updating user purchasers fund ***/
    suspend fun updatePurchaserFund(
        fundModel: FundModel,
    ): Result<ResultResponse> {
        // update writes only these keys and leaves other fields of the document as they are.
        // Firestore fails an update on a document that does not exist, and updateAndAwait then
        // resumes with status "Failed".
        val value = hashMapOf(
            "createdAt" to fundModel.createdAt.toString(),
            "sessionId" to fundModel.sessionId,
            "beneficiaryId" to fundModel.beneficiaryId,
            "purchaserId" to fundModel.purchaserId,
            "amount" to fundModel.amount,
        )

        // Uses the same id rule as createPurchaserFund, so sessionId and createdAt must match the
        // values used at creation for this to reach the same document.
        val uploadTask =
            db.collection("Purchaser-Funds").document(fundModel.sessionId + "_" + fundModel.createdAt)
                .update(value)
        return uploadTask.updateAndAwait()
    }

    /*** Saving user beneficiaries fund ***/
    suspend fun createBeneficiaryFund(
        fundModel: FundModel,
    ): Result<ResultResponse> {
        // Same field set as createPurchaserFund, written to the beneficiary collection instead.
        val fundMap: MutableMap<String, Any> = java.util.HashMap()
        fundMap["createdAt"] = fundModel.createdAt
        fundMap["sessionId"] = fundModel.sessionId
        fundMap["beneficiaryId"] = fundModel.beneficiaryId
        fundMap["purchaserId"] = fundModel.purchaserId
        fundMap["amount"] = fundModel.amount

        // With sessionId "s1" and createdAt 42 the id is again "s1_42", which only clashes with
        // the purchaser fund of that id if the collections were the same, and they are not.
        val uploadTask =
            db.collection("Beneficiary-Funds").document(fundModel.sessionId + "_" + fundModel.createdAt)
                .set(fundMap)
        return uploadTask.setAndAwait()
    }

    /*** Updating user beneficiaries fund ***/
    suspend fun updateBeneficiaryFund(
        fundModel: FundModel,
    ): Result<ResultResponse> {
        // createdAt goes in as text here, as in updatePurchaserFund.
        val value = hashMapOf(
            "createdAt" to fundModel.createdAt.toString(),
            "sessionId" to fundModel.sessionId,
            "beneficiaryId" to fundModel.beneficiaryId,
            "purchaserId" to fundModel.purchaserId,
            "amount" to fundModel.amount,
        )

        // Must use the id parts the beneficiary fund was created with, or the update reaches no
        // document.
        val uploadTask =
            db.collection("Beneficiary-Funds").document(fundModel.sessionId + "_" + fundModel.createdAt)
                .update(value)
        return uploadTask.updateAndAwait()
    }


    /**
     * Retrieve all elements from beneficiary funds documents on firebase
     * @return [Result]
     */
    suspend fun retrieveBeneficiaryFund(): Result<*> {


        // Newest first by createdAt. Firestore leaves documents that lack a createdAt field out of
        // an orderBy query entirely.
        val task = db.collection("Beneficiary-Funds").orderBy("createdAt", Query.Direction.DESCENDING)
            .get()
        // Each document becomes a FundModel, and parsing needs numeric createdAt and amount
        // fields.
        return task.retrieveBeneficiaries()
    }

    /**
     * Retrieve all elements from transactions documents on firebase
     * @return [Result]
     */
    suspend fun retrieveTransactions(): Result<*> {


        // Ordered newest first, and documents without createdAt are left out of the results.
        val task = db.collection("Transactions").orderBy("createdAt", Query.Direction.DESCENDING)
            .get()
        // Maps each document to a TransactionModel using the keys saveTransaction writes.
        return task.retrieveTransactions()
    }

    /**
     * Retrieve all elements from designs documents on firebase
     * @return [Result]
     */
    suspend fun retrieveDesigns(): Result<*> {


        // Reads the top-level design documents that createDesign writes, newest first.
        val task = db.collection("Designs").orderBy("createdAt", Query.Direction.DESCENDING).get()
        // No matches still resume with a success holding an empty list.
        return task.retrieveDesigns()
    }

    /**
     * Retrieve the otps documents whose [key] field equals [value]
     * @return [Result]
     */
    suspend fun retrieveOTPs(key: String, value: String): Result<*> {


        // An equality filter on the field named by key. The name must match the stored field
        // exactly, case included.
        val task = db.collection("otps").whereEqualTo(key, value).get()
        return task.retrieveOTPs()
    }


    /***
     * Get all designs stored in a sub-collection of the user's design document
     */
    suspend fun getAllDesigns(userName: String): List<DocumentSnapshot> {
        // Reads a subcollection, under the design document named by userName, whose name is this
        // fixed literal. No ordering is applied.
        val documentsResult = db.collection("Designs")
            .document(userName)
            .collection("1677357318382")
            .get()
            .await()
        // An empty list when the subcollection has no documents or does not exist.
        return documentsResult.documents
    }

    /*** Updating a design's inspiration on firebase ***/
    suspend fun updateDesign(
        designModel: DesignModel,
    ): Result<ResultResponse> {
        // Sends only inspired_by, so every other stored design field is left unchanged.
        val value = hashMapOf(
            "inspired_by" to designModel.inspired_by,
        )

        // The id rule matches createDesign's, id plus "_" plus createdAt, so both values must be
        // the ones used when the design was saved.
        val uploadTask =
            db.collection("Designs").document(designModel.id + "_" + designModel.createdAt)
                .update(value)
        return uploadTask.updateAndAwait()
    }

    /*** Saving design to firebase ***/
    suspend fun createDesign(
        designModel: DesignModel,
    ): Result<ResultResponse> {
        // The keys here are the ones retrieveDesigns reads back.
        val designMap: MutableMap<String, Any> = java.util.HashMap()
        designMap["title"] = designModel.title
        designMap["category"] = designModel.category
        designMap["size"] = designModel.size
        designMap["designerId"] = designModel.designerId
        designMap["encrypted"] = designModel.encrypted
        designMap["userName"] = designModel.userName
        designMap["designUrl"] = designModel.designUrl
        designMap["rawValue"] = designModel.rawValue
        // Stored under the upper-case key "ID", which retrieveDesigns maps back into id.
        designMap["ID"] = designModel.id.toString()
        designMap["price"] = designModel.price
        designMap["inspired_by"] = designModel.inspired_by
        designMap["createdAt"] = designModel.createdAt

        // With id "d7" and createdAt 42 the document id is "d7_42". set replaces any existing
        // design with that id.
        val uploadTask =
            db.collection("Designs").document(designModel.id + "_" + designModel.createdAt)
                .set(designMap)
        return uploadTask.setAndAwait()
    }

    /*** Upload design image ***/
    suspend fun uploadDesignImage(
        photoModel: PhotoModel
    ): Result<ResultResponse> {
        // The object path is filePath, then fileName with the current millisecond count appended.
        // For filePath "designs", fileName "a" and a clock reading of 1234 it is "designs/a1234",
        // so uploads made in different milliseconds get different names.
        val userImagesReference: StorageReference =
            storageReference.child(photoModel.filePath).child(photoModel.fileName + System.currentTimeMillis())

        // Starts the upload of the local content Uri. Progress is not observed, only completion.
        val uploadTask = userImagesReference.putFile(photoModel.uri)
        // On success the ResultResponse message carries the download URL of this same reference.
        return uploadTask.uploadDocumentAwait(userImagesReference)
    }

    /*** Upload photo ***/
    suspend fun uploadPhoto(
        photoModel: PhotoModel
    ): Result<ResultResponse> {
        // Builds the path the same way as uploadDesignImage, from filePath and fileName with the
        // current milliseconds appended.
        val userImagesReference: StorageReference =
            storageReference.child(photoModel.filePath).child(photoModel.fileName + System.currentTimeMillis())

        val uploadTask = userImagesReference.putFile(photoModel.uri)
        // Both upload methods share uploadDocumentAwait, so a failure comes back as a Success
        // whose status is "Failed".
        return uploadTask.uploadDocumentAwait(userImagesReference)
    }


    /**
     * Retrieve all element from users documents on firebase
     * @return [Result]
     */
    suspend fun retrieveUsers(): Result<*> {


        // Users come back newest first by createdAt, and documents missing that field are not
        // returned.
        val task = db.collection("Users").orderBy("createdAt", Query.Direction.DESCENDING).get()
        // Parsing in retrieveUser needs numeric createdAt, updatedAt, allDataCaptured and balance
        // fields on every document.
        return task.retrieveUser()
    }

    /*** Updating user details on firebase ***/
    suspend fun updateUser(
        user: User,
    ): Result<ResultResponse> {
        // updatedAt is taken from the clock at call time, not from the model. balance and
        // allDataCaptured are sent as text here.
        val value = hashMapOf(
            "userName" to user.userName.toString(),
            "surName" to user.surName,
            "Country" to user.country.toString(),
            "firstName" to user.firstName,
            "emailAddress" to user.emailAddress,
            "updatedAt" to System.currentTimeMillis(),
            "gender" to user.gender.toString(),
            "occupation" to user.occupation.toString(),
            "aboutMe" to user.aboutMe.toString(),
            "studioName" to user.studioName.toString(),
            "photoUrl" to user.photoUrl.toString(),
            "docUrl" to user.docUrl.toString(),
            "balance" to user.balance.toString(),
            "allDataCaptured" to user.allDataCaptured.toString(),
        )

        // User documents are keyed by email address, so a changed emailAddress points the update
        // at another document.
        val uploadTask =
            db.collection("Users").document(user.emailAddress)
                .update(value)
        return uploadTask.updateAndAwait()
    }

    /*** Saving user to firebase ***/
    suspend fun createUser(
        user: User,
    ): Result<ResultResponse> {
        // When a key repeats in hashMapOf the later pair wins. So allDataCaptured ends up as text,
        // and createdAt ends up as user.createdAt, not the clock value. The earlier
        // toString().toInt() still runs and throws NumberFormatException on non-integer text.
        val value = hashMapOf(
            "firstName" to user.firstName,
            "surName" to user.surName,
            "allDataCaptured" to user.allDataCaptured.toString().toInt(),
            "userName" to user.userName.toString(),
            "emailAddress" to user.emailAddress,
            "createdAt" to System.currentTimeMillis(),
            "surName" to user.surName,
            "Country" to user.country.toString(),
            "firstName" to user.firstName,
            "emailAddress" to user.emailAddress,
            "createdAt" to user.createdAt,
            "updatedAt" to user.updatedAt,
            "gender" to user.gender.toString(),
            "occupation" to user.occupation.toString(),
            "balance" to user.balance,
            "aboutMe" to user.aboutMe.toString(),
            "studioName" to user.studioName.toString(),
            "photoUrl" to user.photoUrl.toString(),
            "designerId" to user.designerId,
            "docUrl" to user.docUrl.toString(),
            "allDataCaptured" to user.allDataCaptured.toString(),
        )

        // set creates or replaces the whole user document keyed by emailAddress.
        val uploadTask =
            db.collection("Users").document(user.emailAddress)
                .set(value)
        return uploadTask.setAndAwait()
    }

    /**
     * Signing a user in with email and password; null when the attempt throws
     * @param authenticateModel
     */
    suspend fun loginUser(
        authenticateModel: AuthenticateModel
    ): Result<ResultResponse>? {
        // Any exception thrown while starting sign-in or while waiting in loginUser is logged and
        // turned into null. Callers therefore see Success, Failed or null.
        return try {
            val task =
                mAuth.signInWithEmailAndPassword(authenticateModel.email, authenticateModel.password)
            // loginUser also checks the FirebaseAuth instance for a current user before reporting
            // success.
            task.loginUser(mAuth)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Creating a users account
     * @param authenticateModel
     */
    suspend fun authenticateUser(
        authenticateModel: AuthenticateModel
    ): Result<ResultResponse>? {
        // As with loginUser, a thrown exception gives null instead of a Failed result.
        return try {
            // Creates the account with Firebase Auth. No user document is written here, since that
            // is what createUser does.
            val task = mAuth.createUserWithEmailAndPassword(
                authenticateModel.email,
                authenticateModel.password
            )
            // On success the message text is the one authUser sends.
            task.authUser()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /*** Saving transaction to firebase ***/
    suspend fun saveTransaction(
        transactionModel: TransactionModel,
    ): Result<ResultResponse> {
        // The keys match the ones retrieveTransactions reads. total, amount and quantity must stay
        // numeric-readable for that parse to work. beneficiaryDesigner and recipientDesigner are
        // written as text but not read back there.
        val value = hashMapOf(
            "designer" to transactionModel.designer,
            "id" to transactionModel.id,
            "total" to transactionModel.total,
            "createdAt" to transactionModel.createdAt,
            "amount" to transactionModel.amount,
            "quantity" to transactionModel.quantity,
            "designUrl" to transactionModel.designUrl,
            "beneficiaryDesigner" to transactionModel.beneficiaryDesigner.toString(),
            "beneficiaryDesignerID" to transactionModel.beneficiaryDesignerID,
            "recipientDesigner" to transactionModel.recipientDesigner.toString(),
            "recipientDesignerID" to transactionModel.recipientDesignerID,
        )

        // The document id is designer, "_" and createdAt, so designer "x" at createdAt 42 is
        // "x_42", and a second save with the same pair replaces the first.
        val uploadTask =
            db.collection("Transactions").document(transactionModel.designer + "_" + transactionModel.createdAt)
                .set(value)
        return uploadTask.setAndAwait()
    }
}

/**
 * Bridges a Task<Void> into a suspend call. The outcome is a Result wrapping a ResultResponse
 * whose status is "Success" or "Failed".
 */
suspend fun Task<Void>.setAndAwait(): Result<ResultResponse> {
    // continueWithTask runs its block once this task has completed, and the coroutine stays
    // suspended until one of the branches calls resume.
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            // The failure path resumes with the exception's message. !! throws
            // NullPointerException if that exception has no message.
            if (!it.isSuccessful && it.exception != null) {
                it.exception!!.printStackTrace()

                continuation.resume(Result.Failed(ResultResponse("Failed", it.exception!!.message!!)))
                // Returning the same task keeps the continueWithTask chain typed as Task<Void>,
                // and it skips attaching the listener below.
                return@continueWithTask it
            }
            // The lambda's last expression is this call, and addOnCompleteListener returns the
            // same Task, which is what continueWithTask needs back to chain on.
            it.addOnCompleteListener { result ->
                if (result.isSuccessful || result.result != null) {


                    // Every caller of setAndAwait gets this same message, including fund, design
                    // and transaction saves.
                    continuation.resume(
                        Result.Success(
                            ResultResponse(
                                "Success",
                                "Account created successfully."
                            )
                        )
                    )
                } else {

                    // The template gives "null" when there is no exception. Otherwise it gives the
                    // exception's toString, which is the class name followed by its message.
                    continuation.resume(
                        Result.Failed(
                            ResultResponse(
                                "Failed",
                                "${result.exception}"
                            )

                        )
                    )

                }

            }
        }

    }

}


/**
 * Suspends until account creation finishes, resuming Failed with the exception message or Success
 * with a fixed message.
 */
suspend fun Task<AuthResult>.authUser(): Result<ResultResponse> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            // Same early failure branch as setAndAwait, with the same !! rule on the exception
            // message.
            if (!it.isSuccessful && it.exception != null) {
                it.exception!!.printStackTrace()

                continuation.resume(Result.Failed(ResultResponse("Failed", it.exception!!.message!!)))
                return@continueWithTask it
            }

            // Only a success listener is attached, since the failure case has already resumed and
            // returned above.
            it.addOnSuccessListener {
                continuation.resume(
                    Result.Success(
                        ResultResponse(
                            "Success",
                            "User updated successfully."
                        )
                    )
                )
            }

        }

    }

}

/**
 * Signs in through the given FirebaseAuth. It reports status "success" in lowercase, where the
 * other helpers use "Success".
 */
suspend fun Task<AuthResult>.loginUser(firebaseAuth: FirebaseAuth): Result<ResultResponse> {
    // Suspends until sign-in finishes. Success requires both a completed task with an AuthResult
    // and a current user on firebaseAuth.
    return suspendCancellableCoroutine { cont ->
        continueWithTask {
            // Unlike the other helpers this branch does not return, so the completion listener
            // below is still attached afterwards.
            if (!it.isSuccessful && it.exception != null) {
                cont.resume(
                    Result.Failed(
                        ResultResponse(
                            "Failed",
                            it.exception!!.message!!
                        )
                    )
                )
            }

            // Success needs both isSuccessful and a non-null AuthResult, where setAndAwait accepts
            // either.
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // Success also needs a signed-in user on the given FirebaseAuth, not just a
                    // completed sign-in task.
                    val user = firebaseAuth.currentUser


                    // The user is read at the moment the listener runs, after sign-in has
                    // completed.
                    if (user != null) {

                        cont.resume(
                            Result.Success(
                                ResultResponse(
                                    "success",
                                    "User authenticate successfully"
                                )
                            )
                        )
                    }

                } else {
                    // resume throws IllegalStateException if this continuation has already been
                    // resumed, and the catch only logs it so nothing escapes the listener.
                    try {

                        // Reached when the task failed, so the message is the exception's
                        // toString.
                        cont.resume(
                            Result.Failed(
                                ResultResponse(
                                    "Failed",
                                    "${result.exception}"
                                )

                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()

                    }


                }

            }

        }

    }

}

/**
 * Same flow as setAndAwait, but with a different success message.
 */
suspend fun Task<Void>.updateAndAwait(): Result<ResultResponse> {
    // Used by every update call. It differs from setAndAwait only in the success message.
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            // The failure branch resumes with the exception message, and !! throws if that message
            // is null.
            if (!it.isSuccessful && it.exception != null) {
                it.exception!!.printStackTrace()

                continuation.resume(Result.Failed(ResultResponse("Failed", it.exception!!.message!!)))
                return@continueWithTask it
            }
            // Attached to the same completed task, so it fires once, with that task as result.
            it.addOnCompleteListener { result ->
                if (result.isSuccessful || result.result != null) {


                    // All update callers, fund and design updates included, get this same message.
                    continuation.resume(
                        Result.Success(
                            ResultResponse(
                                "Success",
                                "User updated successfully."
                            )
                        )
                    )
                } else {

                    // The message is the exception's toString, or the text "null" when there is
                    // none.
                    continuation.resume(
                        Result.Failed(
                            ResultResponse(
                                "Failed",
                                "${result.exception}"
                            )

                        )
                    )

                }

            }
        }

    }

}

/**
 * Result<Any> lets success carry a List<User> and failure a plain String, unlike the
 * ResultResponse used by the write helpers.
 */
suspend fun Task<QuerySnapshot>.retrieveUser(): Result<Any> {
    // Suspends until the users query completes and resumes with a list of User built from each
    // document.
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            // Read failures carry the plain message string instead of a ResultResponse.
            if (!it.isSuccessful && it.exception != null) {
                continuation.resume(Result.Failed(it.exception!!.message!!))
                return@continueWithTask it
            }
            // For a successful query result is never null, so the second check only guards the !!
            // below.
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // A missing field makes data[key] null, and toString turns it into the text
                    // "null". For numeric fields that text throws NumberFormatException. Firestore
                    // hands back whole numbers as Long, so an allDataCaptured of 1 reads as "1"
                    // and becomes 1. A stored 1.0 reads as "1.0", and toInt throws on it.
                    val users =
                        result.result!!.map { document ->

                            User(
                                firstName = document.data["firstName"].toString(),
                                surName = document.data["surName"].toString(),
                                emailAddress = document.data["emailAddress"].toString(),
                                country = document.data["Country"].toString(),
                                gender = document.data["gender"].toString(),
                                occupation = document.data["occupation"].toString(),
                                aboutMe = document.data["aboutMe"].toString(),
                                createdAt = document.data["createdAt"].toString().toLong(),
                                updatedAt = document.data["updatedAt"].toString().toLong(),
                                studioName = document.data["studioName"].toString(),
                                photoUrl = document.data["photoUrl"].toString(),
                                docUrl = document.data["docUrl"].toString(),
                                userName = document.data["userName"].toString(),
                                designerId = document.data["designerId"].toString(),
                                allDataCaptured = document.data["allDataCaptured"].toString().toInt(),
                                balance = document.data["balance"].toString().toDouble()
                            )

                        }


                    // The list keeps the query order, newest createdAt first, and is empty when no
                    // documents exist.
                    continuation.resume(Result.Success(users))


                } else {
                    // A failure that skipped the early branch reports the exception's toString
                    // text.
                    continuation.resume(
                        Result.Failed(
                            "${result.exception}"


                        )
                    )
                }

            }

        }

    }

}

/**
 * Suspends until the beneficiary funds query completes and resumes with a FundModel per document.
 */
suspend fun Task<QuerySnapshot>.retrieveBeneficiaries(): Result<Any> {
    // Follows the same resume flow as retrieveUser: early failure with the message, then a mapped
    // list on success.
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                continuation.resume(Result.Failed(it.exception!!.message!!))
                return@continueWithTask it
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // The amount must be parseable as a Double.
                    val funds =
                        result.result!!.map { document ->

                            FundModel(
                                createdAt = document.data["createdAt"].toString().toLong(),
                                sessionId = document.data["sessionId"].toString(),
                                beneficiaryId = document.data["beneficiaryId"].toString(),
                                purchaserId = document.data["purchaserId"].toString(),
                                amount = document.data["amount"].toString().toDouble()
                            )
                        }


                    // The funds keep the query's newest-first order, and an empty collection
                    // yields an empty list.
                    continuation.resume(Result.Success(funds))


                } else {
                    // Here too the failure text is the exception's toString, or "null".
                    continuation.resume(
                        Result.Failed(
                            "${result.exception}"


                        )
                    )
                }

            }

        }

    }

}

/**
 * Suspends until the designs query completes and resumes with a DesignModel per document.
 */
suspend fun Task<QuerySnapshot>.retrieveDesigns(): Result<Any> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                continuation.resume(Result.Failed(it.exception!!.message!!))
                return@continueWithTask it
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // The stored key "ID" fills id. The price is kept as a string, and only
                    // createdAt is parsed as a number.
                    val designs =
                        result.result!!.map { document ->

                            DesignModel(
                                title = document.data["title"].toString(),
                                category = document.data["category"].toString(),
                                size = document.data["size"].toString(),
                                price = document.data["price"].toString(),
                                encrypted = document.data["encrypted"].toString(),
                                rawValue = document.data["rawValue"].toString(),
                                designUrl = document.data["designUrl"].toString(),
                                designerId = document.data["designerId"].toString(),
                                createdAt = document.data["createdAt"].toString().toLong(),
                                userName = document.data["userName"].toString(),
                                id = document.data["ID"].toString(),
                                inspired_by = document.data["inspired_by"].toString(),
                            )
                        }


                    // Both branches resume with Success, so callers tell "no designs" apart by the
                    // list size.
                    if (designs.isNotEmpty()) {
                        continuation.resume(Result.Success(designs))
                    } else {
                        // subList(0, 0) is an empty view, so no matches still count as a success
                        // carrying an empty list.
                        continuation.resume(Result.Success(designs.subList(0, 0)))
                    }


                } else {
                    continuation.resume(
                        Result.Failed(
                            "${result.exception}"


                        )
                    )
                }

            }

        }

    }

}

/**
 * Suspends on the OTP query. The early failure branch and the else branch resume with a failure
 * string.
 */
suspend fun Task<QuerySnapshot>.retrieveOTPs(): Result<Any> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            // A query that failed with an exception resumes here with its message and skips the
            // listener.
            if (!it.isSuccessful && it.exception != null) {
                continuation.resume(Result.Failed(it.exception!!.message!!))
                return@continueWithTask it
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // Prints the number of matching documents to standard output.
                    println("Result>>>>>>" + result.result!!.size())


                } else {
                    // Resumes with the exception's toString text.
                    continuation.resume(
                        Result.Failed(
                            "${result.exception}"


                        )
                    )
                }

            }

        }

    }

}

/**
 * Waits for the upload, then for the download URL of storageRef. Outcomes come back as
 * ResultResponse, with the URL as the message on success.
 */
suspend fun UploadTask.uploadDocumentAwait(storageRef: StorageReference): Result<ResultResponse> {
    // The lambda parameter named continuation is the coroutine's. The Continuation wrapped in
    // continueWithTask is the Tasks API type that maps the finished upload to the next task.
    return suspendCancellableCoroutine { continuation ->
        continueWithTask(Continuation {
            // A failed upload still resumes with Result.Success, with status "Failed" in the
            // ResultResponse, so callers must check the status text, not the Result type.
            if (!it.isSuccessful) {
                // On a failed upload the exception is logged, and the coroutine resumes only if
                // there is an exception, which a failed Play services task carries.
                it.exception?.printStackTrace()
                // exception.message!! throws NullPointerException when the exception has no
                // message.
                it.exception?.let { exception ->
                    continuation.resume(
                        Result.Success(
                            ResultResponse(
                                "Failed",
                                exception.message!!
                            )
                        )
                    )

                }

            }
            // The download URL is fetched from storageRef only after the upload task finishes. The
            // URL the caller gets comes from this reference, not from the upload itself.
            return@Continuation storageRef.downloadUrl


        }).addOnCompleteListener {


            // Here the task is the downloadUrl fetch, so this branch needs the URL lookup to
            // succeed, not just the upload.
            if (it.isSuccessful && it.result != null) {
                // The result is a Uri, and toString gives the full URL text handed back as the
                // message.
                val downloadUri = it.result.toString()
                // The status is lowercase "success" here, unlike the "Success" of the Firestore
                // write helpers.
                continuation.resume(Result.Success(ResultResponse("success", downloadUri)))
            } else {
                // The isActive check below keeps a second resume from happening after the
                // failed-upload branch has already resumed the coroutine.
                it.exception?.printStackTrace()
                // This is also a Result.Success with status "Failed". If there is no exception,
                // the message is the text "null". A failed upload has already resumed above.
                if (continuation.isActive) continuation.resume(
                    Result.Success(
                        ResultResponse(
                            "Failed",
                            "${it.exception?.message}"


                        )
                    )
                )

            }

        }


    }
}

/**
 * Suspends until the transactions query completes and resumes with a TransactionModel per
 * document, newest first.
 */
suspend fun Task<QuerySnapshot>.retrieveTransactions(): Result<Any> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            // Resumes with the plain exception message and returns the task, so the listener is
            // never attached.
            if (!it.isSuccessful && it.exception != null) {
                // The failure message goes through !!, which throws NullPointerException if the
                // exception has no message.
                continuation.resume(Result.Failed(it.exception!!.message!!))
                return@continueWithTask it
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // Each field is read from the key saveTransaction stores it under.
                    val transactions =
                        result.result!!.map { document ->

                            TransactionModel(
                                id = document.data["id"].toString(),
                                createdAt = document.data["createdAt"].toString().toLong(),
                                designer = document.data["designer"].toString(),
                                quantity = document.data["quantity"].toString().toInt(),
                                designUrl = document.data["designUrl"].toString(),
                                recipientDesignerID = document.data["recipientDesignerID"].toString(),
                                amount = document.data["amount"].toString().toDouble(),
                                beneficiaryDesignerID = document.data["beneficiaryDesignerID"].toString(),
                                total = document.data["total"].toString().toDouble(),
                            )
                        }





                    // Resumes even when no documents matched, giving a success with an empty list.
                    continuation.resume(Result.Success(transactions))
                } else {
                    // Resumes with the exception's toString, which is "null" when the task has no
                    // exception.
                    continuation.resume(
                        Result.Failed(
                            "${result.exception}"


                        )


                    )
                }

            }

        }

    }

}
