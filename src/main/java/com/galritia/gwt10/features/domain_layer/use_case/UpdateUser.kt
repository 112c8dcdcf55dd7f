package com.galritia.gwt10.features.domain_layer.use_case

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.core.functional.base.FlowUseCase
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.User
import com.galritia.gwt10.features.domain_layer.repo.GWTRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class UpdateUser @Inject constructor(private val repository: GWTRepository) : FlowUseCase<User, ResultResponse> {
    /**
     * A null user (no matching account) is not sent; it fails like an update of a missing user.
     */
    override operator fun invoke(params: User?): Flow<Result<ResultResponse>> =
        params?.let { repository.updateUser(it) } ?: flowOf(Result.Failed(ResultResponse("Failed", "No user to update.")))
}
