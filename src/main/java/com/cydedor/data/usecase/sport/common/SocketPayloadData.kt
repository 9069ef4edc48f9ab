/*
 * Bundles a socket push's topic, its optional payload type and its data as text.
 */
package com.cydedor.data.usecase.sport.common

data class SocketPayloadData(
    val topic: SocketPushTopicData,
    val payloadType: SocketPayloadTypeData?,
    val data: String
)
