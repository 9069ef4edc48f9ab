/*
 * Holds a decoded payout reply in which every field is nullable, so callers must check each one
 * for null before use.
 */
package com.cydedor.data.service.model.payment.transaks.payout

import kotlinx.serialization.Serializable

@Serializable
data class TransaksPayoutResponse(
    val status: String?,
    val message: String?,
    val reservationValidFrom: Long?,
    val reservationValidUntil: Long?,
    val verificationDueDate: Long?,
    val allowedCashAmount: Double?,
    val accDocId: Long?,
)
