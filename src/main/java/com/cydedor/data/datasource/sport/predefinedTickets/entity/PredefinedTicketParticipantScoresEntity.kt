/*
 * Serializable pair of home and visitor scores, each optionally tagged with a score type and a
 * period label.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.entity

import kotlinx.serialization.Serializable

@Serializable
class PredefinedTicketParticipantScoresEntity(
    val scoreType: PredefinedTicketScoreEntity?,
    val periodType: PredefinedTicketScoreEntity?,
    val home: Long,
    val visitor: Long,
)
