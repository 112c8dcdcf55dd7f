package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse

/**
 * Callers cannot tell success from failure by type, since errorMessage is itself passed as a
 * ResultResponse.
 */
class UpdateUserResultHandler(private val onResult: (ResultResponse) -> Unit) {
    // Both the success data and the failure payload go to the same callback.
    operator fun invoke(result: Result<ResultResponse>) {
        when(result){
            is Result.Success -> onResult(result.data)
            is Result.Failed -> onResult(result.errorMessage)
        }
    }
}
