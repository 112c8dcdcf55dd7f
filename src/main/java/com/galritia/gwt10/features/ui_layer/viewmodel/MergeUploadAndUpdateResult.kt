/*
 * Handles the result of a user image upload. On success it records the response, stores the
 * response text as the user's photo or document URL, and then runs the user update and collects
 * its results into updateUserResponse. On failure it records only the error in
 * uploadImageResponse. A null result changes neither reference.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun GWTViewModel.mergeUploadAndUpdateResult(
        result: Result<ResultResponse>?,
        user: User,
        uploadImageResponse: Ref.ObjectRef<ResultResponse?>,
        updateUserResponse: Ref.ObjectRef<ResultResponse?>
    ) {
        if (result is Result.Success) {
            uploadImageResponse.element = result.data

            // Only a docType equal to "photo" sets photoUrl; any other value sets docUrl.
            if (user.docType.equals("photo")) {
                user.photoUrl = result.data.response.toString()
            } else {
                user.docUrl = result.data.response.toString()
            }


            val updateUserServerResponse = withContext(Dispatchers.Default) {
                UpdateUserServerResponse(this@mergeUploadAndUpdateResult, user)(this)
            }
            // collectLatest suspends until the update flow completes, and each emission overwrites
            // updateUserResponse, so the last result wins.
            updateUserServerResponse.collectLatest {
                mergeUploadDesignImageAndCreateCollector(it,updateUserResponse)
            }

        } else if (result is Result.Failed) {
            uploadImageResponse.element = result.errorMessage
        }
    }
