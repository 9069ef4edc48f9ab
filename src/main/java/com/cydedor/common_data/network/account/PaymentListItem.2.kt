package com.cydedor.common_data.network.account

import com.cydedor.dto.payments.paymentMethods.PaymentMethodDTO
import com.cydedor.dto.payments.paymentMethods.PaymentMethodDescription

/**
 * Copies both fields as they are; a null language code or description stays null in the UI data.
 */
fun PaymentMethodDescription.mapToPaymentDescriptionsUiData(): PaymentTranslationUiData {
    return PaymentTranslationUiData(
        languageCode = languageCode,
        description = description
    )
}

/**
 * Missing deposit and payout limits become 0.0, so a zero limit can mean the server sent none.
 * Nested description lists stay null when absent rather than empty.
 */
fun PaymentMethodDTO.mapToPaymentListItem(
    currency: String,
    paymentReceiver: String,
    paymentAccountNumber: String,
    paymentType: PaymentType
): PaymentListItem {
    return PaymentListItem(
        type = type,
        imageURL = imageURL,
        title = title?.map { it.mapToPaymentDescriptionsUiData() },
        taxOut = taxOut,
        depositMinValue = minDepositAmount ?: 0.0,
        depositMaxValue = maxDepositAmount ?: 0.0,
        withdrawMinValue = minPayoutAmount ?: 0.0,
        withdrawMaxValue = maxPayoutAmount ?: 0.0,
        taxIn = taxIn,
        processingTimes = processingTime?.map { it.mapToPaymentDescriptionsUiData() },
        paymentDescription = PaymentDescriptionsUiData(
            title = description?.title?.map { it.mapToPaymentDescriptionsUiData() },
            infoText = description?.infoText?.map { it.mapToPaymentDescriptionsUiData() },
            additionalInfo = description?.additionalInfo?.map { it.mapToPaymentDescriptionsUiData() },
        ),
        currency = currency,
        paymentType = paymentType,
        locationsURL = locationsURL,
        additionalImage = additionalImage,
        receiverName = paymentReceiver,
        paymentAccountNumber = paymentAccountNumber,
    )

}
