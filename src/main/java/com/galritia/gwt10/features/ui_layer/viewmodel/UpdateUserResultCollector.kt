/*
 * Forwards each user-update result to the callback unchanged, failures included.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result

internal class UpdateUserResultCollector(
    private val onResult: (Any?) -> Unit
) {
    operator fun invoke(result: Result<*>) {
        onResult(result)
    }
}
