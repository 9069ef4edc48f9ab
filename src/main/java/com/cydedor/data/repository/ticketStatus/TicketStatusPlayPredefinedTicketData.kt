/*
 * Immutable data class grouping one predefined ticket selection's match, game, subgame and odd
 * identifiers and values.
 */
package com.cydedor.data.repository.ticketStatus

/**
 * Every field has a default, so any subset may be passed; only newOddValue, specialValue and
 * newSpecialValue may be null.
 */
data class TicketStatusPlayPredefinedTicketData(
    val matchId: Int = 0,
    val matchNumber : Int = 0,
    val eventId: Long = 0L,
    val gameId: Long = 0L,
    val gameName: String = "",
    val subgameId: Long = 0L,
    val subgameName: String = "",
    val subgameDescription: String = "",
    val oddValue: Double = 0.0,
    val newOddValue: Double? = null,
    val oddId: Long = 0L,
    val specialValue: Double? = null,
    val newSpecialValue: Double? = null,
    val specialType: Int = 0,
    val subGameId: Long = 0L
)
