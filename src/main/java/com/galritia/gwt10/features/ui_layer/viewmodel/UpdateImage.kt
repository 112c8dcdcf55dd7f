/*
 * Stores an image update outcome in the caller's shared reference, the data on success or the
 * error response on failure, for the caller to read after this returns.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlin.jvm.internal.Ref

suspend fun updateImage(response: Result<ResultResponse>, resultResponse: Ref.ObjectRef<ResultResponse?>) {
    when (response) {
        is Result.Success -> {
            resultResponse.element = response.data
        }
        is Result.Failed -> {
            resultResponse.element = response.errorMessage
        }
    }
}
