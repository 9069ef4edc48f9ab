/*
 * Holds the inputs for a Skrill payout; only amount is required, and the other fields default to
 * null or zero.
 */
package com.cydedor.data.repository.payment.skrill.payout

data class SkrillPayoutParams(
    val amount: Double,
    var userId: Int? = null,
    var sessionId: String? = null,
    var fingerprint: String? = null,
    var currencyId: Int = 0,
    var skrillEmail: String? = null,
    var ip: String? = null,
    var jwt: String? = null
)
