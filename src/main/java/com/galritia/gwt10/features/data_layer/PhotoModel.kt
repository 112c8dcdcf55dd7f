/*
 * Describes a file by path and name, with a Uri defaulting to Uri.EMPTY.
 */
package com.galritia.gwt10.features.data_layer

import android.net.Uri

data class PhotoModel(
    val filePath: String,
    val uri: Uri = Uri.EMPTY,
    val fileName: String,
)
