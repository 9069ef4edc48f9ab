/*
 * Pairs a socket URL with a timeout value; neither field is validated or given a default.
 */
package com.cydedor.data.service.socket

data class SocketClientConfig(
    val url: String,
    val timeout: Long
)
