/*
 * Holds one bet row of a ticket status: teams, start time, chosen bet and odd, result, score and
 * statuses, with optional repeat-bet and special-group data.
 */
package com.cydedor.data.repository.ticketStatus

/**
 * Every field defaults to empty, zero or null, so partial instances need no arguments.
 */
data class TicketStatusBetRowDetailData(
    val rowRepresentation: String = "",
    val rowAdditionalInfo: String = "",
    val home: String = "",
    val visitor: String = "",
    val eventStartTime: Long = 0L,
    val betRepresentation: String = "",
    val betRepresentationShortName: String = "",
    val odd: Double = 0.0,
    val repeatBetDataDTO: TicketStatusRepeatBetData? = null,
    val eventStatus: String = "",
    val winStatus: String = "",
    val rowNumber: Int = 0,
    val result: String = "",
    val betEventResult: String = "",
    val sport: String = "",
    val gameId: Long = 0L,
    val score: String = "",
    val specialGroup: TicketStatusSpecialGroupData? = null,
    val subGameId: Int = 0,
    val sportId: Int = 0,
    val shortSubGameName: String = "",
    val currentMatchTime: String = "",
    val matchTime: String = ""
)
