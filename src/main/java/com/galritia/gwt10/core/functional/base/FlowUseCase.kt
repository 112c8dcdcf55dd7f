/*
 * Use case that returns a Flow of Result-wrapped ResultResponse values; params defaults to null,
 * so implementations must accept a call with none.
 */
package com.galritia.gwt10.core.functional.base

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse

import kotlinx.coroutines.flow.Flow

interface FlowUseCase<in Params, out Type>{
    operator fun invoke(params: Params? = null): Flow<Result<ResultResponse>>
}
