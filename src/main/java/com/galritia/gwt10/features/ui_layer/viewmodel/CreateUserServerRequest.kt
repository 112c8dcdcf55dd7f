/*
 * Wraps user creation: invoked with a CoroutineScope receiver, it passes the stored User to
 * createUserUseCase and returns that flow without collecting it.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CreateUserServerRequest(
    private val viewModel: GWTViewModel,
    private val user: User
) {
    suspend operator fun CoroutineScope.invoke(): Flow<Result<ResultResponse>> {
        return viewModel.createUserUseCase.invoke(user)
    }
}
