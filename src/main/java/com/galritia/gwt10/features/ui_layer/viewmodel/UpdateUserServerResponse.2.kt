package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.User
import kotlinx.coroutines.flow.Flow

class UpdateUserServerResponse(
    private val model: GWTViewModel,
    private val user: User
) {
    /**
     * Each call asks the use case again, for the user fixed at construction.
     */
    operator fun invoke(): Flow<Result<ResultResponse>> = model.updateUserUseCase(user)
}
