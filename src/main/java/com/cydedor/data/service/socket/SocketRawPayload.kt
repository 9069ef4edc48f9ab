/*
 * Socket message envelope: a type tag, with data kept as raw JSON text.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class SocketRawPayload(
    val type: String,
    @Serializable(with = RawJsonStringSerializer::class)
    val data: String
)
