/*
 * Serializable payment settings: banknote description fields, the avoucherUrl string and payment
 * terms-of-use text.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class PaymentConfigEntity(
    val banknoteDescriptionFields: List<String>,
    val avoucherUrl: String,
    val paymentTermsOfUse: String
)
