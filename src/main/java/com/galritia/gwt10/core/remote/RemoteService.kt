package com.galritia.gwt10.core.remote

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class RemoteService @Inject constructor() {

    private val storageReference = FirebaseStorage.getInstance().reference
    private val db = FirebaseFirestore.getInstance()
    private val mAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /*** Saving user purchasers fund ***/
    suspend fun createPurchaserFund(
        fundModel: FundModel,
    ): Result<ResultResponse> {
        val createUserMap: MutableMap<String, Any> = java.util.HashMap()
        createUserMap["createdAt"] = fundModel.createdAt
        createUserMap["sessionId"] = fundModel.sessionId
        createUserMap["beneficiaryId"] = fundModel.beneficiaryId
        createUserMap["purchaserId"] = fundModel.purchaserId
        createUserMap["amount"] = fundModel.amount

        val uploadTask =
            db.collection("Purchaser-Funds").document(fundModel.sessionId + "_" + fundModel.createdAt)
                .set(createUserMap)
        return createUserAndAwait(uploadTask)
    }

    /*** Updating user purchasers fund ***/
    suspend fun updatePurchaserFund(
        fundModel: FundModel,
    ): Result<ResultResponse> {
        val value = hashMapOf(
            "createdAt" to fundModel.createdAt.toString(),
            "sessionId" to fundModel.sessionId,
            "beneficiaryId" to fundModel.beneficiaryId,
            "purchaserId" to fundModel.purchaserId,
            "amount" to fundModel.amount,
        )

        val uploadTask =
            db.collection("Purchaser-Funds").document(fundModel.sessionId)
                .update(value)
        return updateProductAwait(uploadTask)
    }

    /*** Saving user beneficiaries fund ***/
    suspend fun createBeneficiaryFund(
        fundModel: FundModel,
    ): Result<ResultResponse> {
        val createUserMap: MutableMap<String, Any> = java.util.HashMap()
        createUserMap["createdAt"] = fundModel.createdAt
        createUserMap["sessionId"] = fundModel.sessionId
        createUserMap["beneficiaryId"] = fundModel.beneficiaryId
        createUserMap["purchaserId"] = fundModel.purchaserId
        createUserMap["amount"] = fundModel.amount

        val uploadTask =
            db.collection("Beneficiary-Funds").document(fundModel.sessionId + "_" + fundModel.createdAt)
                .set(createUserMap)
        return createUserAndAwait(uploadTask)
    }

    /*** Updating user beneficiaries fund ***/
    suspend fun updateBeneficiaryFund(
        fundModel: FundModel,
    ): Result<ResultResponse> {
        val value = hashMapOf(
            "createdAt" to fundModel.createdAt.toString(),
            "sessionId" to fundModel.sessionId,
            "beneficiaryId" to fundModel.beneficiaryId,
            "purchaserId" to fundModel.purchaserId,
            "amount" to fundModel.amount,
        )

        val uploadTask =
            db.collection("Beneficiary-Funds").document(fundModel.sessionId)
                .update(value)
        return updateProductAwait(uploadTask)
    }


    /**
     * Retrieve all elements from beneficiary funds documents on firebase
     * @return [Result]
     */
    suspend fun retrieveBeneficiaryFund(): Result<*> {


        val task = db.collection("Beneficiary-Funds").orderBy("createdAt", Query.Direction.DESCENDING)
            .get()
        return retrieveBeneficiaries(task)
    }

    /**
     * Retrieve all elements from transactions documents on firebase
     * @return [Result]
     */
    suspend fun retrieveTransactions(): Result<*> {


        val task = db.collection("Transactions").orderBy("createdAt", Query.Direction.DESCENDING)
            .get()
        return retrieveTransactions(task)
    }

    /**
     * Retrieve all elements from designs documents on firebase
     * @return [Result]
     */
    suspend fun retrieveDesigns(): Result<*> {


        val task = db.collection("Designs").orderBy("createdAt", Query.Direction.DESCENDING).get()
        return retrieveDesigns(task)
    }

    /**
     * Retrieve the otps documents whose [key] field equals [value]
     * @return [Result]
     */
    suspend fun retrieveOTPs(key: String, value: String): Result<*> {


        val task = db.collection("otps").whereEqualTo(key, value).get()
        return retrieveOTPs(task)
    }


    /***
     * Get all designs stored in a sub-collection of the user's design document
     */
    suspend fun getAllDesigns(userName: String): List<DocumentSnapshot> {
        val documentsResult = db.collection("Designs")
            .document(userName)
            .collection("1677357318382")
            .get()
            .await()
        return documentsResult.documents
    }

    /*** Updating a design's inspiration on firebase ***/
    suspend fun updateDesign(
        designModel: DesignModel,
    ): Result<ResultResponse> {
        val value = hashMapOf(
            "inspired_by" to designModel.inspired_by,
        )

        val uploadTask =
            db.collection("Designs").document(designModel.id + "_" + designModel.createdAt)
                .update(value)
        return updateProductAwait(uploadTask)
    }

    /*** Saving design to firebase ***/
    suspend fun createDesign(
        designModel: DesignModel,
    ): Result<ResultResponse> {
        val createUserMap: MutableMap<String, Any> = java.util.HashMap()
        createUserMap["title"] = designModel.title
        createUserMap["category"] = designModel.category
        createUserMap["size"] = designModel.size
        createUserMap["designerId"] = designModel.designerId
        createUserMap["encrypted"] = designModel.encrypted
        createUserMap["userName"] = designModel.userName
        createUserMap["designUrl"] = designModel.designUrl
        createUserMap["rawValue"] = designModel.rawValue
        createUserMap["ID"] = designModel.rawValue
        createUserMap["price"] = designModel.price
        createUserMap["inspired_by"] = designModel.inspired_by
        createUserMap["createdAt"] = designModel.createdAt

        val uploadTask =
            db.collection("Designs").document(designModel.id + "_" + designModel.createdAt)
                .set(createUserMap)
        return createUserAndAwait(uploadTask)
    }

    /*** Upload design image ***/
    suspend fun uploadDesignImage(
        photoModel: PhotoModel
    ): Result<ResultResponse> {
        val userImagesReference: StorageReference =
            storageReference.child(photoModel.filePath).child(photoModel.fileName + System.currentTimeMillis())

        val uploadTask = userImagesReference.putFile(photoModel.uri)
        return uploadDocumentAwait(uploadTask, userImagesReference)
    }

    /*** Upload product image ***/
    suspend fun uploadProductImage(
        photoModel: PhotoModel
    ): Result<ResultResponse> {
        val userImagesReference: StorageReference =
            storageReference.child(photoModel.filePath).child(photoModel.fileName + System.currentTimeMillis())

        val uploadTask = userImagesReference.putFile(photoModel.uri)
        return uploadDocumentAwait(uploadTask, userImagesReference)
    }


    /**
     * Retrieve all element from users documents on firebase
     * @return [Result]
     */
    suspend fun retrieveUsers(): Result<*> {


        val task = db.collection("Users").orderBy("createdAt", Query.Direction.DESCENDING).get()
        return retrieveUser(task)
    }

    /*** Updating user details on firebase ***/
    suspend fun updateUser(
        user: User,
    ): Result<ResultResponse> {
        val value = hashMapOf(
            "userName" to user.userName.toString(),
            "surName" to user.surName.toString(),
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

        val uploadTask =
            db.collection("Users").document(user.emailAddress)
                .update(value)
        return updateProductAwait(uploadTask)
    }

    /*** Saving user to firebase ***/
    suspend fun createUser(
        user: User,
    ): Result<ResultResponse> {
        val value = hashMapOf(
            "firstName" to user.firstName.toString(),
            "surName" to user.surName.toString(),
            "allDataCaptured" to user.allDataCaptured.toString().toInt(),
            "userName" to user.userName.toString(),
            "emailAddress" to user.emailAddress.toString(),
            "createdAt" to System.currentTimeMillis(),
            "surName" to user.surName.toString(),
            "Country" to user.country.toString(),
            "firstName" to user.firstName,
            "emailAddress" to user.emailAddress,
            "createdAt" to user.createdAt,
            "updatedAt" to user.updateAt,
            "gender" to user.gender.toString(),
            "occupation" to user.occupation.toString(),
            "balance" to user.balance,
            "aboutMe" to user.aboutMe.toString(),
            "studioName" to user.studioName.toString(),
            "photoUrl" to user.photoUrl.toString(),
            "designerId" to user.designerId.toString(),
            "docUrl" to user.docUrl.toString(),
            "allDataCaptured" to user.allDataCaptured.toString(),
        )

        val uploadTask =
            db.collection("Users").document(user.emailAddress)
                .set(value)
        return createUserAndAwait(uploadTask)
    }

    /**
     * Signing a user in with email and password; null when the attempt throws
     * @param authenticateModel
     */
    suspend fun loginUser(
        authenticateModel: AuthenticateModel
    ): Result<ResultResponse>? {
        return try {
            val task =
                mAuth.signInWithEmailAndPassword(authenticateModel.email, authenticateModel.password)
            loginUser(task, mAuth)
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
        return try {
            val task = mAuth.createUserWithEmailAndPassword(
                authenticateModel.email,
                authenticateModel.password
            )
            authUser(task)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /*** Saving transaction to firebase ***/
    suspend fun saveTransaction(
        transactionModel: TransactionModel,
    ): Result<ResultResponse> {
        val value = hashMapOf(
            "designer" to transactionModel.designer.toString(),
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

        val uploadTask =
            db.collection("Transactions").document(transactionModel.designer + "_" + transactionModel.createdAt)
                .set(value)
        return createUserAndAwait(uploadTask)
    }
}
