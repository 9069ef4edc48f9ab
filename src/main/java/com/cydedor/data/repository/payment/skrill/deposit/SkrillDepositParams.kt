/*
 * Inputs for a Skrill deposit request. Every field is nullable, and only requestOrigin and
 * paymentMethods have non-null defaults: ANDROID and WLT.
 */
package com.cydedor.data.repository.payment.skrill.deposit

data class SkrillDepositParams(
    val amount: Double? = null,
    val skrillEmail: String? = null,
    val requestOrigin: String? = "ANDROID",
    val ip: String? = null,
    val fingerprint: String? = null,
    val languageId: Int? = null,
    val cardType: String? = null,
    val sessionId: String? = null,
    val userId: Int? = null,
    val paymentMethods: String? = "WLT",
    val jwt: String? = null,
    val currencyId: Int? = null,
    val voucherCode: String? = null
)
