/*
 * Pairs a participant id with its scores; both fields are required when decoding.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class SocketParticipantScoreResponse(
    val participantId: Long,
    val scores: List<SocketScoreResponse>,
)
