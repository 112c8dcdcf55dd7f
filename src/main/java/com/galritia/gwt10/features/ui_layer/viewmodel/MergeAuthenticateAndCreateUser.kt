/*
 * Combines login and user update into one callback. It gets both result flows and collects them
 * nested, so each login result is followed by a pass over the update results. It records the
 * latest outcome of each in a Ref holder and hands both to the lambda once the login flow
 * completes.
 */
package com.galritia.gwt10.features.ui_layer.viewmodel

import com.galritia.gwt10.core.functional.Result
import com.galritia.gwt10.features.data_layer.AuthenticateCreateUserMergeResponse
import com.galritia.gwt10.features.data_layer.AuthenticateModel
import com.galritia.gwt10.features.data_layer.ResultResponse
import com.galritia.gwt10.features.data_layer.User

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class MergeAuthenticateAndCreateUser (
    private val lambda: (AuthenticateCreateUserMergeResponse)-> Unit,
    private val viewModel: GWTViewModel,
    private val authenticateModel: AuthenticateModel,
    private val user: User
) {
    suspend operator fun invoke() {

        // Ref holders let the handler objects write values that are read here after collection; if
        // a flow emits nothing, its element is still unset when passed to the lambda.
        val authenticateResponse = Ref.ObjectRef<ResultResponse>()
        val createUserResponse = Ref.ObjectRef<ResultResponse>()

        val authenticateUserServerResponse = withContext(
            Dispatchers.Default){
            LoginUserServerResponse(viewModel, authenticateModel)(this)
        }

        val createUserServerResponse = withContext(
            Dispatchers.Default){
            UpdateUserServerResponse(viewModel, user)(this)

        }

        // Each authentication result also collects the create-user flow
        authenticateUserServerResponse.collectLatest {
            result: Result<ResultResponse> ->
            MergeLoginAndRetrieveUsersResultHandler(authenticateResponse)(result)
            // Under collectLatest, a new login result cancels this inner collection, so
            // createUserResponse may hold a value from an earlier pass or none at all.
            createUserServerResponse.collectLatest {
                MergeUploadAndUpdateResultHandler(createUserResponse)(it)
            }
        }

        lambda(AuthenticateCreateUserMergeResponse(
            authenticateUserResponse =  authenticateResponse.element,
            createUser =  createUserResponse.element,
        ))

    }
}
