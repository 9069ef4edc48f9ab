/*
 * API error carrying only a message; toUIError maps it to EMPTY_BODY.
 */
package com.cydedor.data.service.exception

class EmptyBodyException(message: String): APIException(message)
