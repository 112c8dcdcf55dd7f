/*
 * Unwraps a Result for a callback, passing the error message on failure and the data on success,
 * both as ResultResponse, so onResult cannot tell them apart by type.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse

class CreateDesignResultForwarder(
    private val onResult: (ResultResponse) -> Unit
) {
    suspend operator fun invoke(result: Result<ResultResponse>) {
        when (result) {
            is Result.Failed -> {
                onResult(result.errorMessage)
            }

            is Result.Success -> onResult(result.data)
        }
    }
}
