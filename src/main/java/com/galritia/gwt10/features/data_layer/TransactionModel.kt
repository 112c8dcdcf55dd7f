/*
 * Immutable transaction record that @Parcelize lets pass between Android components as a
 * Parcelable.
 */
package com.galritia.gwt10.features.data_layer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Quantity defaults to 1 and both designer names to empty strings; total is passed in, not
 * computed.
 */
@Parcelize
data class TransactionModel(
    val id: String,
    val amount: Double,
    val designer: String,
    val quantity: Int = 1,
    val createdAt: Long,
    val designUrl: String,
    val beneficiaryDesignerID: String,
    val beneficiaryDesigner: String? = "",
    val recipientDesigner: String? = "",
    val recipientDesignerID: String,
    val total: Double,
) : Parcelable
