/*
 * Pairs a message with a non-null response of any type.
 */
package com.galritia.gwt10.features.data_layer

data class ResultResponse (
    val message: String,
    val response: Any
)
