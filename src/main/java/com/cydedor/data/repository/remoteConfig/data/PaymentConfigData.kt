/*
 * Payment settings whose fields all default to empty values, so any may be omitted.
 */
package com.cydedor.data.repository.remoteConfig.data

data class PaymentConfigData(
    val banknoteDescriptionFields: List<String> = emptyList(),
    val avoucherUrl: String = "",
    val paymentTermsOfUse: String = ""
)
