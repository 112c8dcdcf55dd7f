package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse

/**
 * Passed to collectLatest so each update emission is consumed and discarded.
 */
class BeneficiaryUpdateCollector {
    suspend operator fun invoke(result: Result<ResultResponse>) {
        // The result of the user update is ignored.
    }
}
