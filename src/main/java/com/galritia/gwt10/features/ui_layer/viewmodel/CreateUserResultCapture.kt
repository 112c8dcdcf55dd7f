/*
 * Records each create-user result in a shared holder that the caller reads afterwards.
 * AuthenticateResultHandler uses it as its collectLatest action.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlin.jvm.internal.Ref

class CreateUserResultCapture(
    private val createUserResponse: Ref.ObjectRef<ResultResponse>
) {
    suspend operator fun invoke(result: Result<ResultResponse>) {
        when (result) {
            is Result.Failed -> {
                println("create user failed")
                // Each write replaces the earlier value, so the holder keeps only the latest
                // emission, whether failure or success.
                createUserResponse.element = result.errorMessage
            }

            is Result.Success -> {
                println("create user success")
                createUserResponse.element = result.data
            }
        }
    }
}
