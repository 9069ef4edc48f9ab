/*
 * Exception that carries a transaction status string, possibly null, as its message.
 */
package com.cydedor.common_data.network.account

class TransactionError(status: String?) : Exception(status)
