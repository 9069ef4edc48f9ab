/*
 * Holds the list of connection headers sent to configure a socket connection.
 */
package com.cydedor.data.datasource.sport.results.network.model

import com.cydedor.data.service.socket.ConnectionHeaderRequest

data class SocketConfigRequest(
    val headers: List<ConnectionHeaderRequest>
)
