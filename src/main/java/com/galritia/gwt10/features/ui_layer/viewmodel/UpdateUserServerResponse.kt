/*
 * Binds one User to the view model's update use case. Invoking it returns that use case's result
 * flow, which the merging code collects for the create-user outcome.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class UpdateUserServerResponse(
    private val viewModel: GWTViewModel,
    private val user: User,
) {
    suspend operator fun invoke(scope: CoroutineScope): Flow<Result<ResultResponse>> {
        return viewModel.updateUserUseCase(user)
    }
}
