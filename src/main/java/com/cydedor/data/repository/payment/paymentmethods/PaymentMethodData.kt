/*
 * Holds one payment method with its image, deposit and payout limits, taxes, and localized text
 * lists, each entry tagged with a language code.
 */
package com.cydedor.data.repository.payment.paymentmethods

/**
 * PaymentMethodResponseMapper fills every field; missing strings become "", amounts 0.0, lists
 * empty.
 */
data class PaymentMethodData(
    val type: String,
    val imageURL: String,
    val minDepositAmount: Double,
    val maxDepositAmount: Double,
    val minPayoutAmount: Double,
    val maxPayoutAmount: Double,
    val taxIn: Double,
    val taxOut: Double,
    val processingTime: List<PaymentMethodDescriptionData>,
    val title: List<PaymentMethodDescriptionData>,
    val additionalInfo: List<PaymentMethodDescriptionData>,
    val description: PaymentMethodDescriptionsListData,
    val locationsURL: String,
    val additionalImage: String
)
