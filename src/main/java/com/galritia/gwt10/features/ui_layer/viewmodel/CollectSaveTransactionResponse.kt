package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result

/**
 * A success hands back its data as the new value; a failure keeps the previous one.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> collectSaveTransactionResponse(result: Result<*>, previous: T?): T? =
    if (result is Result.Success) result.data as T else previous
