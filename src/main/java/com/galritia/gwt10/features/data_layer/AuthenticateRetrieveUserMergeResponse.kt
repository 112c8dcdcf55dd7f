/*
 * Pairs a required ResultResponse with a User list that defaults empty.
 */
package com.galritia.gwt10.features.data_layer

data class AuthenticateRetrieveUserMergeResponse(
    var authenticateUserResponse: ResultResponse,

    var retrieveUsers: List<User> =  emptyList()
)
