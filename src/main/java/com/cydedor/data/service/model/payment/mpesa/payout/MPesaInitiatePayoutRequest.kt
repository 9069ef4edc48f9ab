/*
 * Serializable request body for starting an M-Pesa payout, encoded and decoded through
 * kotlinx.serialization as one flat object.
 */
package com.cydedor.data.service.model.payment.mpesa.payout

import kotlinx.serialization.Serializable

@Serializable
data class MPesaInitiatePayoutRequest(
    val origin: String,
    val id: String,
    val phoneNumber: String,
    val amount: Double
)
