/*
 * Hands a DesignModel to repository.createDesign and returns its Flow of Result as is; the
 * injector supplies the repository.
 */
package com.galritia.gwt10.features.domain_layer.use_case

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.core.functional.base.FlowUseCase
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.domain_layer.repo.GWTRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CreateDesign @Inject constructor(private val repository: GWTRepository) : FlowUseCase<DesignModel, ResultResponse> {
    /**
     * The !! makes a null design fail with NullPointerException at the call.
     */
    override operator fun invoke(params: DesignModel?): Flow<Result<ResultResponse>> = repository.createDesign(params!!)
}
