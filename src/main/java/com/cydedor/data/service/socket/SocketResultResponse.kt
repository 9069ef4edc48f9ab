/*
 * Holds one socket message's event id, current and period participant scores, and total score; any
 * value may be null.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class SocketResultResponse(
    val eventId: Long?,
    val currentScores: List<SocketParticipantScoreResponse>?,
    val periodScores: List<SocketParticipantScoreResponse>?,
    val scoresTotal: Int?
)
