/*
 * Groups a session ID and creation time with mutable party IDs and amount.
 */
package com.galritia.gwt10.features.data_layer

data class FundModel(
    val sessionId: String,
    val createdAt: Long,
    var beneficiaryId: String,
    var purchaserId: String,
    var amount: Double,
)
