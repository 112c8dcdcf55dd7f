/*
 * Like FlowUseCase, but each emitted Result carries Any, so callers must cast the payload.
 */
package com.galritia.gwt10.core.functional.base

import com.galritia.gwt10.core.functional.Result

import kotlinx.coroutines.flow.Flow

interface FlowUseCaseGeneric<in Params, out Type>{
     operator fun invoke(params: Params? = null): Flow<Result<Any>>
}
