/*
 * Handles one authentication result by storing it in a shared holder. Only on success does it go
 * on to collect the create-user flow, whose emissions land in a second holder.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

class AuthenticateResultHandler(
    private val authenticateResponse: Ref.ObjectRef<ResultResponse>,
    private val createUserServerResponse: Flow<Result<ResultResponse>>,
    private val createUserResponse: Ref.ObjectRef<ResultResponse>
) {
    suspend operator fun invoke(result: Result<ResultResponse>) {
        when (result) {
            is Result.Failed -> {
                println("auth failed." + result.errorMessage)
                // On failure the error message goes into the same holder as success data, and the
                // create-user flow is never collected.
                authenticateResponse.element = result.errorMessage
            }

            is Result.Success -> {
                println("auth success")
                authenticateResponse.element = result.data
                // invoke suspends here until the create-user flow completes, and each emission
                // overwrites createUserResponse.
                createUserServerResponse.collectLatest(
                    CreateUserResultCapture(
                        createUserResponse
                    )::invoke
                )
            }
        }
    }
}
