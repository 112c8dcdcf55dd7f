/*
 * Returns repository.retrieveUsers as a Flow of Result of Any, whatever params holds, including
 * null.
 */
package com.galritia.gwt10.features.domain_layer.use_case

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.core.functional.base.FlowUseCaseGeneric
import com.galritia.gwt10.features.domain_layer.repo.GWTRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RetrieveUsers @Inject constructor(private val repository: GWTRepository) : FlowUseCaseGeneric<Unit, Any> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(params: Unit?): Flow<Result<Any>> = repository.retrieveUsers() as Flow<Result<Any>>
}
