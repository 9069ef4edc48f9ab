/*
 * Serializable reply to a payout request, in which the document id and the status may each be
 * null.
 */
package com.cydedor.data.service.model.payment.mpesa.payout

import kotlinx.serialization.Serializable

@Serializable
data class MPesaInitiatePayoutResponse(
    val documentId: Long?,
    val status: String?,
)
