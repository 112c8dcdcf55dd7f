/*
 * Contract for showing and hiding a blocking progress indicator with a message.
 */
package com.galritia.gwt10.core.utils

interface ProgressLoader {
    fun show(
        message: String? = null,
        cancellable: Boolean = false,
    )

    fun hide()
}
