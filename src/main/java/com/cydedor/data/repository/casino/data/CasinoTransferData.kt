/*
 * Holds a transfer outcome: transaction id, status text and a numeric error code.
 */
package com.cydedor.data.repository.casino.data

data class CasinoTransferData(
    val transactionId: Long,
    val status: String,
    val errorCode: Long
)
