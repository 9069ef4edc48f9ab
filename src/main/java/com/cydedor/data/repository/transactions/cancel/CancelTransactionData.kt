/*
 * Holds the status and message strings copied from a cancel-transaction response.
 */
package com.cydedor.data.repository.transactions.cancel

data class CancelTransactionData(
    val status: String,
    val message: String
)
