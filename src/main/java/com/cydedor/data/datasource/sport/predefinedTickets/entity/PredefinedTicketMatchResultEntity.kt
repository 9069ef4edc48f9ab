/*
 * A serializable live-result snapshot for a predefined-ticket match: scores, match time, remaining
 * time and an optional current period.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.entity

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedTicketMatchResultEntity(
    val currentScores: List<PredefinedTicketParticipantScoresEntity>,
    val matchTime: Long,
    val timeRemaining: Long,
    val currentPeriod: PredefinedTicketScoreEntity?,
)
