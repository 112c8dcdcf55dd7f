package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse

/**
 * Passed to collectLatest so each update emission is consumed; a failure is handed to onResult.
 */
class BeneficiaryUpdateCollector(private val onResult: (ResultResponse) -> Unit) {
    suspend operator fun invoke(result: Result<ResultResponse>) {
        if (result is Result.Failed) onResult(result.errorMessage)
    }
}
