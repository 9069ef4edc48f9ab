/*
 * Groups the title, info text and additional info of a method's description.
 */
package com.cydedor.data.repository.payment.paymentmethods

data class PaymentMethodDescriptionsListData(
    val title: List<PaymentMethodDescriptionData>,
    val infoText: List<PaymentMethodDescriptionData>,
    val additionalInfo: List<PaymentMethodDescriptionData>
)
