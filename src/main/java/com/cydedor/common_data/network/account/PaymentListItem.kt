/*
 * Holds display-ready payment method data and builds it from payment method DTOs.
 * mapToPaymentListItem copies the DTO fields and converts each translation entry through
 * mapToPaymentDescriptionsUiData. The caller supplies currency, receiver, account number and
 * payment type.
 */
package com.cydedor.common_data.network.account

import com.cydedor.dto.payments.paymentMethods.PaymentMethodDTO
import com.cydedor.dto.payments.paymentMethods.PaymentMethodDescription

/**
 * The mapper never sets icon, name, interceptAction or timePeriod, so they stay 0, 0, false and
 * null. title defaults to an empty list, but the mapper passes null when the DTO title is null.
 */
data class PaymentListItem(
    val icon: Int = 0,
    val name: Int = 0,
    val interceptAction: Boolean = false,
    val currency: String = "RSD",
    val timePeriod: Int? = null,
    val methodType: String = "",
    val imageURL: String? = null,
    val title: List<PaymentTranslationUiData>? = emptyList(),
    val minDepositAmount: Double = 0.00,
    val maxDepositAmount: Double = 0.00,
    val minPayoutAmount: Double = 0.00,
    val maxPayoutAmount: Double = 0.00,
    val taxIn: Double? = null,
    val taxOut: Double? = null,
    val processingTime: List<PaymentTranslationUiData>? = null,
    val description: PaymentDescriptionsUiData? = null,
    val paymentType: PaymentType,
    val locationUrl: String? = null,
    val additionalImage: String? = null,
    val paymentReceiver: String? = null,
    val paymentAccountNumber: String? = null,
)

/**
 * Copies languageCode and description into one translation entry and is applied to each element of
 * every translated list below.
 */
fun PaymentMethodDescription.mapToPaymentDescriptionsUiData(): PaymentTranslationUiData {
    return PaymentTranslationUiData(
        languageCode = languageCode,
        description = description
    )
}

fun PaymentMethodDTO.mapToPaymentListItem(
    currency: String,
    paymentReceiver: String,
    paymentAccountNumber: String,
    paymentType: PaymentType
): PaymentListItem {
    // A null min or max amount becomes 0.0. description is always a new wrapper, and its three
    // lists are null when the DTO description is null.
    return PaymentListItem(
        methodType = type,
        imageURL = imageURL,
        title = title?.map { it.mapToPaymentDescriptionsUiData() },
        taxOut = taxOut,
        minDepositAmount = minDepositAmount ?: 0.0,
        maxDepositAmount = maxDepositAmount ?: 0.0,
        minPayoutAmount = minPayoutAmount ?: 0.0,
        maxPayoutAmount = maxPayoutAmount ?: 0.0,
        taxIn = taxIn,
        processingTime = processingTime?.map { it.mapToPaymentDescriptionsUiData() },
        description = PaymentDescriptionsUiData(
            title = description?.title?.map { it.mapToPaymentDescriptionsUiData() },
            infoText = description?.infoText?.map { it.mapToPaymentDescriptionsUiData() },
            additionalInfo = description?.additionalInfo?.map { it.mapToPaymentDescriptionsUiData() },
        ),
        currency = currency,
        paymentType = paymentType,
        locationUrl = locationsURL,
        additionalImage = additionalImage,
        paymentReceiver = paymentReceiver,
        paymentAccountNumber = paymentAccountNumber,
    )

}
