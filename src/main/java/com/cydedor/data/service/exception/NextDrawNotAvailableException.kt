/*
 * API error carrying only a message; toUIError maps it to NEXT_DRAW_NOT_AVAILABLE.
 */
package com.cydedor.data.service.exception

class NextDrawNotAvailableException(message: String) : APIException(message)
