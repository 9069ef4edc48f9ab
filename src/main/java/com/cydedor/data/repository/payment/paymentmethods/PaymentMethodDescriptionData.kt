/*
 * Pairs one localized text with its language code.
 */
package com.cydedor.data.repository.payment.paymentmethods

data class PaymentMethodDescriptionData(
    val languageCode: String,
    val description: String
)
