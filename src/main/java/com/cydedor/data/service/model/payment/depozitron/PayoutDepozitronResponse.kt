/*
 * Serializable payout reply whose fields, including the location list, all default to null, so any
 * absent entry decodes as null.
 */
package com.cydedor.data.service.model.payment.depozitron

import kotlinx.serialization.Serializable

@Serializable
data class PayoutDepozitronResponse (
    val message: String? = null,
    val code: String? = null,
    val url: String? = null,
    val amountWithTax: String? = null,
    val locations: List<DepozitronPayoutLocationResponse>? = null
)
