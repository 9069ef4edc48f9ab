/*
 * Holds the optional settings for one system entry; every field defaults to null when not
 * supplied.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket

data class FastTicketCreationSystemParams (
    val combinationsStringOld: String? = null,
    val firstRow: Int? = null,
    val rowCount: Int? = null,
    val params: List<Int>? = null,
)
