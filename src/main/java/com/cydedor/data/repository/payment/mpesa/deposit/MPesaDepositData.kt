/*
 * Holds the single status string of an M-Pesa deposit.
 */
package com.cydedor.data.repository.payment.mpesa.deposit

data class MPesaDepositData(
    val status: String
)
