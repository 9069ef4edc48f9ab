/*
 * Header name with an optional value that defaults to null; unlike the serializable models, it has
 * no Serializable annotation.
 */
package com.cydedor.data.service.socket

data class ConnectionHeaderRequest(
    val name: String,
    val value: String? = null,
)
