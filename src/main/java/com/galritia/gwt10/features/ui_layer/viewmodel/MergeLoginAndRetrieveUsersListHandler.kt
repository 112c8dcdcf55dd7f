/*
 * Feeds results of the user-list retrieval into a shared mutable list. A successful result that
 * carries a list has its users appended to that list.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.User

import kotlin.jvm.internal.Ref

class MergeLoginAndRetrieveUsersListHandler (private  val retrieveResponse: Ref.ObjectRef<MutableList<User>>) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(result: Result<*>?) {
        when(result){
            is Result.Success -> {
                // The nullable type check also lets null data through, and the inner when handles
                // that case; success data of any other type is ignored.
                if(result.data is List<*>?){
                    when (result.data){
                        null -> {
                            retrieveResponse.element.subList(0, 0)
                        }
                        else -> {

                            // The cast is unchecked, so the elements are not verified as User
                            // here.
                            val data = result.data as List<User>
                            retrieveResponse.element.addAll(data)

                        }
                    }
                }


            }
            is Result.Failed -> { retrieveResponse.element.subList(0, 0) }
            null -> {}
        }
    }
}
