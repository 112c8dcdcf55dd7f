package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.User
import kotlinx.coroutines.flow.collectLatest

class BeneficiaryCreateHandler(
    private val onResult: (ResultResponse) -> Unit,
    private val viewModel: GWTViewModel,
    private val user: User
) {
    suspend operator fun invoke(result: Result<ResultResponse>) {
        when (result) {
            is Result.Failed -> {
                onResult(result.errorMessage)
            }

            is Result.Success -> {
                onResult(result.data)
                // onResult has already fired; this then suspends until the user update flow
                // completes, and a Failed result from it reaches onResult as well.
                viewModel.updateUserUseCase.invoke(user)
                    .collectLatest(BeneficiaryUpdateCollector(onResult)::invoke)
            }
        }
    }
}
