/*
 * Takes a successful list of users and finds this user's entry by designerId. It sets that entry's
 * balance to the sum of the amounts of received transactions, sends it to the server, and forwards
 * every update result. Failed and non-list results do nothing.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal class SaveTransactionRetrieveUpdateHandler(
    private val transactions: List<TransactionModel>,
    private val user: User,
    private val viewModel: GWTViewModel,
    private val onResult: (Any?) -> Unit
) {

    suspend operator fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                if (result.data is List<*>) {
                    // find gives null when no designerId matches; the null-safe steps then skip
                    // the assignment, and null is sent to the update.
                    val userResult =
                        (result.data as List<User>).find { t -> t.designerId == user.designerId }
                    // The balance is recomputed from the transactions the user received
                    val transactResult = transactions.filter {
                        it.beneficiaryDesignerID == user.designerId
                    }
                    // For example, received amounts 10 and 25 give 35, which replaces the server's
                    // stored balance.
                    val transactBalance = transactResult.map {
                        it.amount
                    }.sum()
                    val balance = userResult?.balance
                    println("Total sum of Transaction::::::$transactBalance")
                    println("Balance::::$balance")
                    userResult?.balance = transactBalance

                    // Only obtaining the flow runs on Dispatchers.Default; the collection below
                    // runs in this function's own coroutine.
                    val updatedUser = withContext(Dispatchers.Default) {
                        UpdateUserServerAction(viewModel, userResult)()
                    }
                    updatedUser.collectLatest(UpdateUserResultCollector(onResult)::invoke)
                }
            }
            is Result.Failed -> {

            }
            else -> {}
        }
    }
}
