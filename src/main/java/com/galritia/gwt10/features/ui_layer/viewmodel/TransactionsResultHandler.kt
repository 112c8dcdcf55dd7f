/*
 * Turns a Result into a transaction list for the callback. Successful list data is passed through
 * and a failure becomes an empty list; non-list success data and other results produce no call.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.TransactionModel

internal class TransactionsResultHandler(
    private val onResult: (List<TransactionModel>) -> Unit
) {
    operator fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                if (result.data is List<*>) {
                    onResult(result.data as List<TransactionModel>)
                }
            }
            is Result.Failed -> {
                onResult(emptyList<TransactionModel>())
            }
            else -> {}
        }
    }
}
