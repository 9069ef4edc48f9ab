/*
 * Ticket status update for one member, with the status kept as text.
 */
package com.cydedor.data.service.socket

data class SocketTicketStatusData(
    val ticketId: Long,
    val lcMemberId: Long,
    val status: String
)
