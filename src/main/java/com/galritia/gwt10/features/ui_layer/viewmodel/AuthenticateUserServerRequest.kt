/*
 * Wraps an authentication call that passes the stored AuthenticateModel to the view model's
 * authenticateUser and returns its flow uncollected.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AuthenticateUserServerRequest(
    private val viewModel: GWTViewModel,
    private val authenticateModel: AuthenticateModel
) {
    /**
     * Declared on CoroutineScope, so callers need a scope as receiver, though the body never uses
     * it.
     */
    suspend operator fun CoroutineScope.invoke(): Flow<Result<ResultResponse>> {
        return viewModel.authenticateUser.invoke(authenticateModel)
    }
}
