/*
 * Bundles an image-upload result and an update result, with an optional design model.
 */
package com.galritia.gwt10.features.data_layer

data class UploadUpdateUserMergeResponse(var uploadImageResponse: ResultResponse,
                                         var updateResponse: ResultResponse,
                                         var designModel: DesignModel? = null)
