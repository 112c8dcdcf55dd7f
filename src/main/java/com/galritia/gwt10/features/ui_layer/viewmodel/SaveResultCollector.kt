/*
 * Passes only a successful Result's data to the callback; failed and any other results produce no
 * call.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result

internal class SaveResultCollector(
    private val onResult: (Any?) -> Unit
) {
    operator fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> onResult(result.data)
            is Result.Failed -> {}
            else -> {}

        }
    }
}
