package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * On success, records the upload response before sending the create request. On failure, records
 * only the error and sends nothing.
 */
internal suspend fun GWTViewModel.mergeUploadDesignImageAndCreateResult(
    result: Result<ResultResponse>?,
    designModel: DesignModel,
    authenticateResponse: Ref.ObjectRef<ResultResponse?>,
    updateUserResponse: Ref.ObjectRef<ResultResponse?>
) {
    if (result is Result.Success) {
        authenticateResponse.element = result.data

        // Set before the request is built so that it carries the uploaded image URL.
        designModel.designUrl = (result.data).response.toString()


        val updateUserServerResponse = withContext(Dispatchers.Default) {
            mergeUploadDesignImageAndCreateUpdateRequest(designModel)
        }
        updateUserServerResponse.collectLatest {
            mergeUploadDesignImageAndCreateCollector(it, updateUserResponse)
        }

    } else if (result is Result.Failed) {
        authenticateResponse.element = result.errorMessage
    }

}
