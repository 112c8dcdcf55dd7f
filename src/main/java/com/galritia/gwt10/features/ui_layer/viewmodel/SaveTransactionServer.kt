/*
 * Starts creating a beneficiary fund by passing the fund model to the view model's use case and
 * returning its result flow as is.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.FundModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import kotlinx.coroutines.flow.Flow

suspend fun saveTransactionServer(model: GWTViewModel, fundModel: FundModel): Flow<Result<ResultResponse>> {
    return model.createBeneficiaryFundUseCase.invoke(fundModel)
}
