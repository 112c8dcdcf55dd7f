package com.galritia.gwt10.features.data_layer

/**
 * designModel is optional and defaults to null; both results are required.
 */
data class UploadUpdateUserMergeResponse(var authenticateUserResponse: ResultResponse,
                                         var retrieveUsers: ResultResponse,
                                         var designModel: DesignModel? = null)
