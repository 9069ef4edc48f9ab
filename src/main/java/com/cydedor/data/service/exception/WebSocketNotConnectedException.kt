/*
 * API error carrying only a message; toUIError maps it to WEB_SOCKET_NOT_CONNECTED.
 */
package com.cydedor.data.service.exception

class WebSocketNotConnectedException(message: String):APIException(message)
