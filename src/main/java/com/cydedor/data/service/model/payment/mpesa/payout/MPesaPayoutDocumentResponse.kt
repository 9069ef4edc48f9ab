/*
 * Holds a payout document's status, amounts and identifiers, decoded by kotlinx.serialization.
 */
package com.cydedor.data.service.model.payment.mpesa.payout

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class MPesaPayoutDocumentResponse(
    val origin: String? = null,
    val id: String? = null,
    val documentId: Long? = null,
    val status: String? = null,
    val amount: Double? = null,
    val fee: Double? = null,
    val balance: Double? = null
)
