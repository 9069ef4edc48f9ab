/*
 * Describes one ticket row: its match number, selected odds, a live flag and a special type.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket

data class FastTicketCreationRowParams (
    val matchNumber: Long = 0,
    val odds: List<FastTicketCreationOddParams> = emptyList(),
    val live: Boolean = false,
    val specialType: Long = 0
)
