/*
 * API error carrying only a message; toUIError maps it to API_CONFLICT.
 */
package com.cydedor.data.service.exception

class APIConflictException(message:String): APIException(message)
