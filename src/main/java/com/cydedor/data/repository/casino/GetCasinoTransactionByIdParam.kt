/*
 * Wraps one Long transaction id in an immutable value object.
 */
package com.cydedor.data.repository.casino

data class GetCasinoTransactionByIdParam(val transactionId: Long)
