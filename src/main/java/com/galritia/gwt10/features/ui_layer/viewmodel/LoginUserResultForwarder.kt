/*
 * Forwards a login Result to a callback as a ResultResponse, sending the error message on failure
 * and the data on success, with no logging or stored state.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse

class LoginUserResultForwarder(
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
