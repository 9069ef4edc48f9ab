/*
 * Holds M-Pesa deposit inputs; only amount has no default.
 */
package com.cydedor.data.repository.payment.mpesa.deposit

data class MPesaDepositParams(
    val id: String = "",
    val lcMemberId: Long = 0,
    val mobileNumber: String = "",
    val amount: Double,
    val origin: String = "Android"
)
