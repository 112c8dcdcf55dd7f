/*
 * Returns the Flow of design-image upload results from uploadDesignImageUseCase for the given
 * photo model, adding no handling; callers collect it.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlinx.coroutines.flow.Flow

internal fun GWTViewModel.mergeUploadDesignImageAndCreateUploadPhotoServerResponse(photoModel: PhotoModel): Flow<Result<ResultResponse>> {
    return uploadDesignImageUseCase.invoke(photoModel)
}
