/*
 * Holds a key/value text pair plus optional TextViews that show it.
 */
package com.galritia.gwt10.features.data_layer

import android.widget.TextView

data class FaqModel(
    val key: String,
    val value: String,
    var valueView: TextView? = null,
    var indicatorView: TextView? = null,
)
