/*
 * Records one login result in a shared Ref holder. Success stores the response data, failure
 * stores its error message, and a null or other result keeps the previous value.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse

import kotlin.jvm.internal.Ref

class MergeLoginAndRetrieveUsersResultHandler (private val authenticateResponse: Ref.ObjectRef<ResultResponse>) {

    suspend operator fun invoke(result: Result<ResultResponse>?) {
        if (result is Result.Success){
            authenticateResponse.element = result.data
        } else if ( result is Result.Failed){
            authenticateResponse.element = result.errorMessage
        }

    }
}
