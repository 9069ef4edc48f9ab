/*
 * Carries a started payout's document id and status back to callers.
 */
package com.cydedor.data.repository.payment.mpesa.payout

data class MPesaInitiatePayoutData(
    val documentId: Long,
    val status: String,
)
