/*
 * Pairs an email with a password as one value, compared field by field.
 */
package com.galritia.gwt10.features.data_layer

data class AuthenticateModel(
    val email: String,
    val password: String
)
