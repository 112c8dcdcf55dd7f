/*
 * Returns the Flow of photo-upload results from uploadPhotoUseCase for the given photo model, with
 * no handling of its own; callers collect it.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlinx.coroutines.flow.Flow

internal fun GWTViewModel.mergeUploadAndUpdateUploadPhotoServerResponse(photoModel: PhotoModel): Flow<Result<ResultResponse>> {
    return  uploadPhotoUseCase.invoke(photoModel)
}
