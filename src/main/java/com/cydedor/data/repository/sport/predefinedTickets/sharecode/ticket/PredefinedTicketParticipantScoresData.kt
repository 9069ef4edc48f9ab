/*
 * Immutable score entry that pairs home and visitor Long values with a score type and a period
 * type, either of which may be null.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket

data class PredefinedTicketParticipantScoresData(
    val scoreType: PredefinedTicketScoreData?,
    val periodType: PredefinedTicketScoreData?,
    val home: Long,
    val visitor: Long
)
