/*
 * Delivers users from a Result to the callback. Successful list data is passed as users and a
 * failure as an empty list; non-list success data and other results produce no call.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.User

internal class UserResultHandler(
    private val onResult: (List<User>) -> Unit
) {
    operator fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                if (result.data is List<*>) {
                    val users = result.data as List<User>
                    onResult(users)
                }
            }

            is Result.Failed -> {
                onResult(emptyList<User>())
            }
            else -> {}
        }
    }
}
