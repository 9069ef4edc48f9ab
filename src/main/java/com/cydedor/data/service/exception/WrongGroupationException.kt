/*
 * API error carrying only a message; toUIError maps it to WRONG_GROUPATION.
 */
package com.cydedor.data.service.exception

class WrongGroupationException(message: String):APIException(message)
