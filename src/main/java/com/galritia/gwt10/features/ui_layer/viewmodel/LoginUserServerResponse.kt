/*
 * Binds one AuthenticateModel to the view model's login use case, so callers get its flow of
 * results without holding the model themselves.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.ResultResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LoginUserServerResponse (
    private val viewModel: GWTViewModel,
    private val authenticateModel: AuthenticateModel,
) {
    /**
     * Returns the flow from loginUserUseCase as is; the given scope has no part in building it.
     */
    suspend operator fun invoke(scope: CoroutineScope): Flow<Result<ResultResponse>> {
        return viewModel.loginUserUseCase(authenticateModel)
    }
}
