/*
 * Holds a deposit outcome as non-null status and error code strings.
 */
package com.cydedor.data.repository.payment.transaks.deposit

data class TransaksDepositData(
    val status: String,
    val errorCode: String
)
