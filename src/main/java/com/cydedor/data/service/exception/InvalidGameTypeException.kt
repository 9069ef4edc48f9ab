/*
 * API error carrying only a message; toUIError maps it to INVALID_GAME_TYPE.
 */
package com.cydedor.data.service.exception

class InvalidGameTypeException(message: String) : APIException(message)
