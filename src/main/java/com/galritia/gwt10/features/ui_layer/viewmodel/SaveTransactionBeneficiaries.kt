/*
 * Continues a save after the beneficiary step has answered. On success it follows the transactions
 * flow and hands each result to saveTransactionUsers, which then does the user lookup and emits.
 * On failure it emits nothing and writes the error into the caller's shared reference instead.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

suspend fun saveTransactionBeneficiaries(
    response: Result<Any>,
    retrieveBeneficiariesTransactions: Flow<Result<Any>>,
    saveFundResponse: Ref.ObjectRef<ResultResponse?>,
    retrieveUsers: Flow<Result<Any>>,
    user: User,
    model: GWTViewModel,
    emit: (ResultResponse) -> Unit
) {
    when (response) {
        is Result.Success -> {
            println("Save:::")
            // collectLatest cancels the user step still running for an older transactions result
            // as soon as a newer one arrives.
            retrieveBeneficiariesTransactions.collectLatest {
                saveTransactionUsers(
                    it, retrieveUsers, user, model, emit
                )
            }
        }
        is Result.Failed -> {
            println("save bene failed..")
            // The safe cast leaves the reference null when errorMessage is not a ResultResponse.
            saveFundResponse.element = response.errorMessage as? ResultResponse
        }
    }
}
