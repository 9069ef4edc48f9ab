/*
 * Non-null view of a payout document, including its amount, fee and balance.
 */
package com.cydedor.data.repository.payment.mpesa.payout

data class MPesaPayoutDocumentData(
    val origin: String,
    val id: String,
    val documentId: Long,
    val status: String,
    val amount: Double,
    val fee: Double,
    val balance: Double,
)
