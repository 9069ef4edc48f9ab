/*
 * API error carrying only a message; toUIError maps it to COMBINATION_EXISTS.
 */
package com.cydedor.data.service.exception

class CombinationExistsException(message: String): APIException(message)
