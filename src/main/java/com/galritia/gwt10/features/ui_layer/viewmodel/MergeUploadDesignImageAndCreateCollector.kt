/*
 * Writes one server result into the caller's reference. A success stores its data, a failure
 * stores its errorMessage, and a null result leaves the reference unchanged.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlin.jvm.internal.Ref

internal suspend fun mergeUploadDesignImageAndCreateCollector(
    result: Result<ResultResponse>?,
    updateUserResponse: Ref.ObjectRef<ResultResponse?>
) {
    println("::::>>>>>>>>>>:::::" + result)
    if (result is Result.Success) {
        updateUserResponse.element = result.data

    } else if (result is Result.Failed) {
        updateUserResponse.element = result.errorMessage
    }

}
