/*
 * Immutable match result holding a list of participant scores, two Long time values and a current
 * period that may be null.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket

data class PredefinedTicketMatchResultData(
    val currentScores: List<PredefinedTicketParticipantScoresData>,
    val matchTime: Long,
    val timeRemaining: Long,
    val currentPeriod: PredefinedTicketScoreData?
)
