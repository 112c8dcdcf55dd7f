/*
 * Handles a design image upload the same way the user upload is handled. A successful upload is
 * recorded, its response text becomes the design's URL, and the design creation flow is then
 * requested and collected into createDesignResponse. A failed upload records only the error, and a
 * null result changes nothing.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun GWTViewModel.mergeUploadDesignImageAndCreateResult(
    result: Result<ResultResponse>?,
    designModel: DesignModel,
    uploadImageResponse: Ref.ObjectRef<ResultResponse?>,
    createDesignResponse: Ref.ObjectRef<ResultResponse?>
) {
    if (result is Result.Success) {
        uploadImageResponse.element = result.data

        designModel.designUrl = result.data.response.toString()


        // Only obtaining the flow happens on Dispatchers.Default; the collection below runs back
        // in the caller's context.
        val createDesignServerResponse = withContext(Dispatchers.Default) {
            mergeUploadDesignImageAndCreateUpdateRequest(designModel)
        }
        createDesignServerResponse.collectLatest {
            mergeUploadDesignImageAndCreateCollector(it, createDesignResponse)
        }

    } else if (result is Result.Failed) {
        uploadImageResponse.element = result.errorMessage
    }

}
