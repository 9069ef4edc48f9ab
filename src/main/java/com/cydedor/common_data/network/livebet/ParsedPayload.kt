/*
 * Pairs a push topic and payload type with the payload data kept as a string.
 */
package com.cydedor.common_data.network.livebet

data class ParsedPayload(
    val topic: PushTopic,
    val payloadType: PayloadType,
    val data: String
)
