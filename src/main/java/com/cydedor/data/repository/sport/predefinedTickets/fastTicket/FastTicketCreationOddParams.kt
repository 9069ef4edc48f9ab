/*
 * Holds one chosen odd of a fast-ticket row; each field defaults to zero or null.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket

data class FastTicketCreationOddParams(
    val odd: Double = 0.0,
    val bettingGameId: Long = 0,
    val bettingSubGameId: Long = 0,
    val specialOddValue: String? = null,
    val oddId: Long? = null,
)
