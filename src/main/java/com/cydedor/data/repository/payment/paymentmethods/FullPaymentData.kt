/*
 * Bundles payment methods with the settings that go with them; defaults describe an empty RSD
 * deposit with no account, receiver or phone prefix.
 */
package com.cydedor.data.repository.payment.paymentmethods

data class FullPaymentData(
    val paymentMethods: List<PaymentMethodData> = listOf(),
    val currency: String = "RSD",
    val paymentType: PaymentType = PaymentType.DEPOSIT,
    val calculatorValues: List<Int> = listOf(),
    val paymentAccountNumber: String? = null,
    val paymentReceiver: String? = null,
    val phoneNumberPrefix: String? = null,
    val groupationId: Int = 0
)
