/*
 * API error carrying only a message; toUIError maps it to COMBINATION_LIMIT_REACHED.
 */
package com.cydedor.data.service.exception

class CombinationLimitReachedException(message: String): APIException(message)
