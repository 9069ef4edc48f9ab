/*
 * Holds a payout result with every field non-null, as AircashPayoutResponseMapper builds it.
 */
package com.cydedor.data.repository.payment.aircash.payout

data class AircashPayoutData(
    val amount: Double,
    val currency: String,
    val phoneNumber: String,
    val status: String,
    val success: Boolean,
    val userToken: String,
    val verificationDueDate: String,
)
