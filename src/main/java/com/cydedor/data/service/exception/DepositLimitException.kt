/*
 * API error carrying only a message; toUIError maps it to DEPOSIT_LIMIT.
 */
package com.cydedor.data.service.exception

class DepositLimitException(message: String): APIException(message)
