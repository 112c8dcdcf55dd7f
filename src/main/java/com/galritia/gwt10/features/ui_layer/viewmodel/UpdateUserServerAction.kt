/*
 * Invoking this returns the view model's update use case flow for the given user, which may be
 * null, without collecting it.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.User

import kotlinx.coroutines.flow.Flow

internal class UpdateUserServerAction(
    private val viewModel: GWTViewModel,
    private val userResult: User?
) {
    operator fun invoke(): Flow<Result<ResultResponse>> =
        viewModel.updateUserUseCase.invoke(userResult)
}
