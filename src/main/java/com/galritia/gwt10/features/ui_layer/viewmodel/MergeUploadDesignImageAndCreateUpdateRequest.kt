/*
 * Returns the Flow from createDesignUseCase for the given design model;
 * mergeUploadDesignImageAndCreateResult collects it after setting designUrl.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlinx.coroutines.flow.Flow

internal fun GWTViewModel.mergeUploadDesignImageAndCreateUpdateRequest(designModel: DesignModel): Flow<Result<ResultResponse>> {
    return createDesignUseCase.invoke(designModel)
}
