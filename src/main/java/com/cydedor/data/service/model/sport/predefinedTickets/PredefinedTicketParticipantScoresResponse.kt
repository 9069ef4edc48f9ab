/*
 * Holds one serializable score entry that pairs home and visitor counts with their score and
 * period types.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to the null defaults.
 */
@Serializable
data class PredefinedTicketParticipantScoresResponse(
    val scoreType: PredefinedTicketScoreResponse? = null,
    val periodType: PredefinedTicketScoreResponse? = null,
    val home: Long? = null,
    val visitor: Long? = null
)
