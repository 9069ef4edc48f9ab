/*
 * Holds one row of a bet slip's details as an immutable value: match start time and teams, game
 * and sport identifiers, the odd, and row and subgame labels.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

import com.cydedor.data.repository.ticketStatus.TicketStatusPlayPredefinedTicketData
import com.cydedor.data.repository.ticketStatus.TicketStatusRepeatBetData

/**
 * Only playPredefinedTicketData defaults to null; repeatBetData is nullable too but every caller
 * must pass it explicitly.
 */
data class BetSlipRowData(
    val matchStartTime: Long,
    val gameId: Long,
    val odd: Double,
    val rowDescription: String,
    val rowNumber: Int,
    val matchName: String,
    val home: String,
    val visitor: String,
    val competition: String,
    val sportName: String,
    val sportId: Long,
    val shortSubGameName: String,
    val repeatBetData: TicketStatusRepeatBetData?,
    val playPredefinedTicketData: TicketStatusPlayPredefinedTicketData? = null
)
