/*
 * Forwards a design update outcome to emit, the data on success or the error response on failure,
 * so the caller gets a ResultResponse either way.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse

suspend fun updateDesign(response: Result<ResultResponse>, emit: (ResultResponse) -> Unit) {
    when (response) {
        is Result.Success -> {
            emit(response.data)
        }
        is Result.Failed -> {
            emit(response.errorMessage)
        }
    }
}
