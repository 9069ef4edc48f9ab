/*
 * Carries a ticket's systems, stake amount and rows, plus optional identifiers; lists default to
 * empty, the amount to zero and every identifier to null.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket

data class FastTicketCreationTicketParams (
    val systems: List<FastTicketCreationSystemParams> = emptyList(),
    val amount: Double = 0.0,
    val rows: List<FastTicketCreationRowParams> = emptyList(),
    val ticketId: String? = null,
    val uuid: String? = null,
    val bonusType: String? = null,
    val voucherId: Long? = null,
    val predefinedTicketId: Long? = null
)
