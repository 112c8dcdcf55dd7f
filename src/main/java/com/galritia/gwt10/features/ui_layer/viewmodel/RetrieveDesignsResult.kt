/*
 * Turns a design-list result into a callback call. A success whose data is a List is passed to
 * lambda, and a failure passes an empty list. A success with non-list data never calls lambda.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.DesignModel

internal suspend fun retrieveDesignsResult(result: Result<Any>, lambda: (List<DesignModel>) -> Unit) {
    if (result is Result.Success) {
        println(";;;;;;;;;;;;;;;;;;;;;;;;" + result.data)
       if (result.data is List<*>){
           val responseList: List<DesignModel> = result.data as List<DesignModel>
           lambda(responseList)
       }

    } else if (result is Result.Failed) {
        lambda(emptyList())
        println("failed::::" + result.errorMessage)
    }

}
