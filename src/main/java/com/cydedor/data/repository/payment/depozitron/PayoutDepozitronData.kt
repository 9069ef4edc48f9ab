/*
 * Non-null payout result: message, code, url, taxed amount and location names.
 */
package com.cydedor.data.repository.payment.depozitron

data class PayoutDepozitronData(
    val message: String,
    val code: String,
    val url: String,
    val amountWithTax: String,
    val locations: List<DepozitronPayoutLocationData>
)
