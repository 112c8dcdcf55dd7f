/*
 * Returns the view model's transaction retrieval use case flow unchanged, so callers can collect
 * its results.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import kotlinx.coroutines.flow.Flow

suspend fun retrieveBeneficiariesTransactions(model: GWTViewModel):
        Flow<Result<Any>> {
    return model.retrieveTransactionsUseCase.invoke()
}
