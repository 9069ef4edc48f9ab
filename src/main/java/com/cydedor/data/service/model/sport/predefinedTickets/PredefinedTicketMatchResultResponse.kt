/*
 * Describes a serializable match result: participant scores, match time, remaining time and
 * current period.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key still decodes.
 */
@Serializable
data class PredefinedTicketMatchResultResponse(
    val currentScores: List<PredefinedTicketParticipantScoresResponse>? = null,
    val matchTime: Long? = null,
    val timeRemaining: Long? = null,
    val currentPeriod: PredefinedTicketScoreResponse? = null
)
