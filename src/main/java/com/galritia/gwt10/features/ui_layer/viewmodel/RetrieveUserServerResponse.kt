/*
 * Wraps the view model's user-retrieval use case so callers get its flow of results of any type;
 * the scope argument does not shape that flow.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RetrieveUserServerResponse(
    private val viewModel: GWTViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): Flow<Result<*>> {

        return viewModel.retrieveUserUseCase()

    }
}
