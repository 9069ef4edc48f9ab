/*
 * API error carrying only a message; toUIError maps it to API_NETWORK.
 */
package com.cydedor.data.service.exception

class APINetworkError(message: String): APIException(message)
