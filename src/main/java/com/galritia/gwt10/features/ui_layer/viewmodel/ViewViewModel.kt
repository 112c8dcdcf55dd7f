/*
 * Keeps one nullable Uri in a ViewModel, null until assigned.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ViewViewModel @Inject constructor() : ViewModel(){
    /**
     * Plain mutable property; callers are not notified when it changes.
     */
    var uri: Uri? = null
}
