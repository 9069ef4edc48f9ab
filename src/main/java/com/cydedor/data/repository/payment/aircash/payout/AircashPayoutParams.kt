/*
 * Payout request input; AircashPayoutRequestMapper copies every field into AircashPayoutRequest.
 */
package com.cydedor.data.repository.payment.aircash.payout

data class AircashPayoutParams(
    val amount: Double,
    val phoneNumber: String,
    val currencyId: Long = 0,
    val jwt: String = "",
)
