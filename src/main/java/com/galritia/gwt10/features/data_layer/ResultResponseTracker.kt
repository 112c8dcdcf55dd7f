/*
 * Keeps two mutable ResultResponse slots that stay null until assigned.
 */
package com.galritia.gwt10.features.data_layer

data class ResultResponseTracker(
    var productImageTracker: ResultResponse? = null,
    var productTracker: ResultResponse? = null
)
