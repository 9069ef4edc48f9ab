/*
 * Mutable payout inputs; amount and document type are strings, and the optional fields default to
 * empty.
 */
package com.cydedor.data.repository.payment.depozitron

data class PayoutDepozitronParams(
    var locationId: Long,
    var documentTypeId: String,
    var amount: String,
    var currencyId: String = "",
    var depozitronAccessToken: String = "",
    var jwt: String = ""
)
