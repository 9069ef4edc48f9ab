package com.cydedor.common_data.network.account

/**
 * paymentType is the only parameter without a default, so every instance must supply it.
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
