/*
 * Bundles two nullable ResultResponse values, either possibly absent, into one object.
 */
package com.galritia.gwt10.features.data_layer

data class AuthenticateCreateUserMergeResponse(
    var authenticateUserResponse: ResultResponse?,

    var createUser: ResultResponse?
)
