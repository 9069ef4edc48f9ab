/*
 * Groups the translated title, info text and additional info lists for one payment method.
 */
package com.cydedor.common_data.network.account

data class PaymentDescriptionsUiData(
    val title: List<PaymentTranslationUiData>? = null,
    val infoText: List<PaymentTranslationUiData>? = null,
    val additionalInfo: List<PaymentTranslationUiData>? = null,
)
