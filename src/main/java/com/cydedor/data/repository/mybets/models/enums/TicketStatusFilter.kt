package com.cydedor.data.repository.mybets.models.enums

import com.cydedor.data.usecase.mybets.BetStatusType

/**
 * Ticket status filter of my bets. betStatus is the bet status sent with the request and extFilter
 * the ticket status; the backend has no cashout status, so CASHOUT asks for active tickets.
 */
enum class TicketStatusFilter(val betStatus: BetStatusType, val extFilter: String?) {
    ACTIVE(BetStatusType.ACTIVE, "ACTIVE"),
    /**
     * Sends the same values as ACTIVE, so both filters get the same tickets from the request.
     */
    CASHOUT(BetStatusType.ACTIVE, "ACTIVE"),
    /**
     * No ticket status is given, so only the bet status narrows the closed tickets.
     */
    CLOSED(BetStatusType.CLOSED, null),
    WINNER(BetStatusType.CLOSED, "WINNER"),
    LOOSER(BetStatusType.CLOSED, "LOOSER"),
    NONE(BetStatusType.NULL, null)
}
