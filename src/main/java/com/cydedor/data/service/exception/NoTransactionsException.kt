/*
 * API error carrying only a message; toUIError maps it to NO_TRANSACTION.
 */
package com.cydedor.data.service.exception

class NoTransactionsException(message: String): APIException(message)
