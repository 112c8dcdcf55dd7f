/*
 * Uploads a design image given as a PhotoModel via repository.uploadDesignImage and returns its
 * Flow of Result as is.
 */
package com.galritia.gwt10.features.domain_layer.use_case

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.core.functional.base.FlowUseCase
import com.galritia.gwt10.features.data_layer.PhotoModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.domain_layer.repo.GWTRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UploadDesignImage @Inject constructor(private val repository: GWTRepository) : FlowUseCase<PhotoModel, ResultResponse> {
    /**
     * UploadPhoto takes the same PhotoModel type, but this routes it to uploadDesignImage; null
     * throws at !!.
     */
    override operator fun invoke(params: PhotoModel?): Flow<Result<ResultResponse>> = repository.uploadDesignImage(params!!)
}
