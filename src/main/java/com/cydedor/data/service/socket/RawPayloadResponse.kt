/*
 * Serializable socket push message carrying a topic, a nullable payload type and its data as a
 * string.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class RawPayloadResponse(
    val topic: SocketPushTopic,
    val payloadType: SocketPayloadTypeResponse?,
    val data: String
)
