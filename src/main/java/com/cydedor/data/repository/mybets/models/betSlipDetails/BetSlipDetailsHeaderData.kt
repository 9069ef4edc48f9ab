/*
 * Carries the header of bet slip details: ticket status, pay-in time, and an optional
 * number-ticket name and row count.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

import com.cydedor.data.repository.mybets.models.enums.TicketStatus

data class BetSlipDetailsHeaderData(
    val status: TicketStatus,
    val payInDateAndTime: String,
    val numbersTicketName: String? = null,
    val rowsNumber: Int? = null,
    val headerIcon: HeaderIcon = HeaderIcon.TICKET_STATUS
)
