/*
 * Serializable payout request holding location, document type, amount, currency, access token and
 * JWT.
 */
package com.cydedor.data.service.model.payment.depozitron

import kotlinx.serialization.Serializable

/**
 * All fields are required and mutable, and amount is carried as text.
 */
@Serializable
data class PayoutDepozitronRequest(var locationId: Long, var documentTypeId: String,
                                   var amount: String, var currencyId: String,
                                   var accessToken: String,
                                   var jwt: String)
