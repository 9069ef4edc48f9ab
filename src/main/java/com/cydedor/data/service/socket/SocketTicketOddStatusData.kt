/*
 * Win status, as plain text, for one odd on a member's ticket.
 */
package com.cydedor.data.service.socket

data class SocketTicketOddStatusData(
    val ticketId: Long,
    val oddId: Long,
    val lcMemberId: Long,
    val winStatus: String
)
