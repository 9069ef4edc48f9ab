/*
 * Input for starting a payout; every field but amount has a default.
 */
package com.cydedor.data.repository.payment.mpesa.payout

data class MPesaInitiatePayoutParams(
    val origin: String = "Android",
    val id: String = "",
    val phoneNumber: String = "",
    val amount: Double
)
