/*
 * Holds an optional language code and description; both default to null.
 */
package com.cydedor.common_data.network.account

data class PaymentTranslationUiData(
    val languageCode: String? = null,
    val description: String? = null
)
