/*
 * API error carrying only a message; toUIError maps it to API_AUTHENTICATION.
 */
package com.cydedor.data.service.exception

class APIAuthenticationException(message:String): APIException(message)
