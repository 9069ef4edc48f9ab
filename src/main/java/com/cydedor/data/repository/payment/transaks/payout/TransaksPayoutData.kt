/*
 * Holds a payout outcome with non-null fields; an empty string or zero marks a value the response
 * lacked.
 */
package com.cydedor.data.repository.payment.transaks.payout

data class TransaksPayoutData(
    val status: String,
    val message: String,
    val reservationValidFrom: Long,
    val reservationValidUntil: Long,
    val verificationDueDate: Long,
    val allowedCashAmount: Double,
    val accDocId: Long
)
