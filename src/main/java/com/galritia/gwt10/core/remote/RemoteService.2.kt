package com.galritia.gwt10.core.remote

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Bridges a Task<Void> into a suspend call. The outcome is a Result wrapping a ResultResponse
 * whose status is "Success" or "Failed".
 */
suspend fun Task<Void>.createUserAndAwait(): Result<ResultResponse> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                it.exception!!.printStackTrace()

                continuation.resume(Result.Failed(ResultResponse("Failed", it.exception!!.message!!)))
            }
            // The lambda's last expression is this call, and addOnCompleteListener returns the
            // same Task, which is what continueWithTask needs back to chain on.
            it.addOnCompleteListener { result ->
                if (result.isSuccessful || result.result != null) {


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


suspend fun Task<AuthResult>.authUser(): Result<ResultResponse> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                it.exception!!.printStackTrace()

                continuation.resume(Result.Failed(ResultResponse("Failed", it.exception!!.message!!)))
            }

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
    return suspendCancellableCoroutine { cont ->
        continueWithTask {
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

            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // Success also needs a signed-in user on the given FirebaseAuth, not just a
                    // completed sign-in task.
                    val user = firebaseAuth.currentUser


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
 * Same flow as createUserAndAwait, but with a different success message.
 */
suspend fun Task<Void>.updateProductAwait(): Result<ResultResponse> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                it.exception!!.printStackTrace()

                continuation.resume(Result.Failed(ResultResponse("Failed", it.exception!!.message!!)))
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful || result.result != null) {


                    continuation.resume(
                        Result.Success(
                            ResultResponse(
                                "Success",
                                "User updated successfully."
                            )
                        )
                    )
                } else {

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
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                continuation.resume(Result.Failed(it.exception!!.message!!))
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // A missing field makes data[key] null, and toString turns it into the text
                    // "null". For numeric fields that text throws NumberFormatException. Firestore
                    // hands back whole numbers as Long, so an allDataCaptured of 1 reads as "1"
                    // and becomes 1. A stored 1.0 reads as "1.0", and toInt throws on it.
                    val transaction =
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
                                profileUrl = document.data["photoUrl"].toString(),
                                docUrl = document.data["docUrl"].toString(),
                                userName = document.data["userName"].toString(),
                                designerId = document.data["designerId"].toString(),
                                allDataCaptured = document.data["allDataCaptured"].toString().toInt(),
                                balance = document.data["balance"].toString().toDouble()
                            )

                        }


                    if (transaction.isNotEmpty()) {
                        continuation.resume(Result.Success(transaction))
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

suspend fun Task<QuerySnapshot>.retrieveBeneficiaries(): Result<Any> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                continuation.resume(Result.Failed(it.exception!!.message!!))
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // The key "beneficiaryId" fills beneficiaryID and "purchaserId" fills
                    // purchaserID. The amount must be parseable as a Double.
                    val transaction =
                        result.result!!.map { document ->

                            FundModel(
                                createdAt = document.data["createdAt"].toString().toLong(),
                                sessionId = document.data["sessionId"].toString(),
                                beneficiaryID = document.data["beneficiaryId"].toString(),
                                purchaserID = document.data["purchaserId"].toString(),
                                amount = document.data["amount"].toString().toDouble()
                            )
                        }


                    if (transaction.isNotEmpty()) {
                        continuation.resume(Result.Success(transaction))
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

suspend fun Task<QuerySnapshot>.retrieveDesigns(): Result<Any> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                continuation.resume(Result.Failed(it.exception!!.message!!))
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // Stored keys differ from the property names: "title", "rawValue", "ID" and
                    // "inspired_by". The price is kept as a string, and only createdAt is parsed
                    // as a number.
                    val transaction =
                        result.result!!.map { document ->

                            DesignModel(
                                designName = document.data["title"].toString(),
                                category = document.data["category"].toString(),
                                size = document.data["size"].toString(),
                                price = document.data["price"].toString(),
                                encrypted = document.data["encrypted"].toString(),
                                rawURL = document.data["rawValue"].toString(),
                                designUrl = document.data["designUrl"].toString(),
                                designerId = document.data["designerId"].toString(),
                                createdAt = document.data["createdAt"].toString().toLong(),
                                userName = document.data["userName"].toString(),
                                id = document.data["ID"].toString(),
                                inspiredBy = document.data["inspired_by"].toString(),
                            )
                        }


                    if (transaction.isNotEmpty()) {
                        continuation.resume(Result.Success(transaction))
                    } else {
                        // subList(0, 0) is an empty view, so no matches still count as a success
                        // carrying an empty list.
                        continuation.resume(Result.Success(transaction.subList(0, 0)))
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

suspend fun Task<QuerySnapshot>.retrieveOTPs(): Result<Any> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                continuation.resume(Result.Failed(it.exception!!.message!!))
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    println("Result>>>>>>" + result.result!!.size())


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

suspend fun UploadTask.uploadDocumentAwait(storageRef: StorageReference): Result<ResultResponse> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask(Continuation {
            // A failed upload still resumes with Result.Success, with status "Failed" in the
            // ResultResponse, so callers must check the status text, not the Result type.
            if (!it.isSuccessful) {
                it.exception?.printStackTrace()
                it.exception?.let { it1 ->
                    continuation.resume(
                        Result.Success(
                            ResultResponse(
                                "Failed",
                                it1.message!!
                            )
                        )
                    )

                }

            }
            // The download URL is fetched from storageRef only after the upload task finishes. The
            // URL the caller gets comes from this reference, not from the upload itself.
            return@Continuation storageRef.downloadUrl


        }).addOnCompleteListener {


            if (it.isSuccessful && it.result != null) {
                // The result is a Uri, and toString gives the full URL text handed back as the
                // message.
                val downloadUri = it.result.toString()
                continuation.resume(Result.Success(ResultResponse("success", downloadUri)))
            } else {
                it.exception?.printStackTrace()
                // This is also a Result.Success with status "Failed". If there is no exception,
                // the message is the text "null".
                continuation.resume(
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

suspend fun Task<QuerySnapshot>.retrieveTransactions(): Result<Any> {
    return suspendCancellableCoroutine { continuation ->
        continueWithTask {
            if (!it.isSuccessful && it.exception != null) {
                continuation.resume(Result.Failed(it.exception!!.message!!))
            }
            it.addOnCompleteListener { result ->
                if (result.isSuccessful && result.result != null) {

                    // The field mapping crosses names. designerId comes from
                    // "beneficiaryDesignerID", beneficiaryDesignerID from "recipientDesignerID",
                    // unitPrice from "amount" and design from "title".
                    val transaction =
                        result.result!!.map { document ->

                            TransactionModel(
                                id = document.data["id"].toString(),
                                createdAt = document.data["createdAt"].toString().toLong(),
                                design = document.data["title"].toString(),
                                quantity = document.data["quantity"].toString().toInt(),
                                designUrl = document.data["designUrl"].toString(),
                                designerId = document.data["beneficiaryDesignerID"].toString(),
                                unitPrice = document.data["amount"].toString().toDouble(),
                                beneficiaryDesignerID = document.data["recipientDesignerID"].toString(),
                                total = document.data["total"].toString().toDouble(),
                            )
                        }





                    // Resumes even when no documents matched, giving a success with an empty list.
                    continuation.resume(Result.Success(transaction))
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
