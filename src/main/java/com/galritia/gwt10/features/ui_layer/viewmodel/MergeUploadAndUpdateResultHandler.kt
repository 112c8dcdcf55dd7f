/*
 * Records one user-update result in a Ref holder that the merging code reads. Success stores the
 * data, failure stores the error message, and any other result keeps the prior value.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse

import kotlin.jvm.internal.Ref

class MergeUploadAndUpdateResultHandler (private val updateUserResponse: Ref.ObjectRef<ResultResponse>) {
    suspend operator fun invoke(result: Result<ResultResponse>) {
        if (result is Result.Success){
            updateUserResponse.element = result.data
        } else if ( result is Result.Failed){
            updateUserResponse.element = result.errorMessage
        }

    }
}
