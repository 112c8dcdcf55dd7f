/*
 * Bundles a date string and a time string into one immutable value.
 */
package com.galritia.gwt10.core.utils

data class DayTimeModel(
    val formattedDate: String,
    val formattedTime: String
)
