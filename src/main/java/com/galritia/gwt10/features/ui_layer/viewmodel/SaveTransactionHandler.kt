/*
 * Handles the outcome of saving a transaction. On success it sets the user's balance to the
 * transaction's total, sends the user to the update use case, and passes the update's successful
 * data on. On failure it passes the error message.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

import kotlinx.coroutines.flow.collectLatest

internal class SaveTransactionHandler(
    private val user: User,
    private val transactionModel: TransactionModel,
    private val viewModel: GWTViewModel,
    private val onResult: (Any?) -> Unit
) {

    suspend operator fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                // The user is changed in place before the update reads it, so the caller's object
                // holds the new balance.
                user.balance = transactionModel.total
                val updatedUser = viewModel.updateUserUseCase.invoke(user)
                updatedUser.collectLatest(SaveResultCollector(onResult)::invoke)
            }

            is Result.Failed -> {
                onResult(result.errorMessage)
            }
            else-> {}
        }
    }
}
