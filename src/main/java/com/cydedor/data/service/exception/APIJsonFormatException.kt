/*
 * API error carrying only a message; toUIError maps it to API_JSON_FORMAT.
 */
package com.cydedor.data.service.exception

class APIJsonFormatException(message: String):APIException(message)
