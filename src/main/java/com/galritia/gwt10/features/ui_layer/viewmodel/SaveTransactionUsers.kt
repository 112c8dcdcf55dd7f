/*
 * Carries a successful transaction lookup on to the user step. Each value of the users flow,
 * together with the transactions, user and model, goes through
 * SaveTransactionRetrieveUpdateHandler, whose update result is routed through
 * UpdateUserResultHandler to emit.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun saveTransactionUsers(
    response: Result<Any>, retrieveUsers: Flow<Result<Any>>, user: User, model: GWTViewModel,
    emit: (ResultResponse) -> Unit
) {
    when (response) {
        is Result.Success -> {
            // Only a non-empty list of transactions leads on to the user lookup
            if (response.data != null && response.data is List<*>) {
                val transactions = response.data as List<TransactionModel>
                // An empty list stops here, so the users flow is never collected.
                if (transactions.isNotEmpty()) {
                    // collectLatest cancels a handler still running when a newer users result
                    // arrives.
                    retrieveUsers.collectLatest {
                        // A fresh handler is built for each users result and called with that
                        // result at once.
                        SaveTransactionRetrieveUpdateHandler(transactions, user, model) { updateResult ->
                            UpdateUserResultHandler(emit)(updateResult as Result<ResultResponse>)
                        }(it)
                    }
                }
            }
        }
        is Result.Failed -> {
        }
    }
}
