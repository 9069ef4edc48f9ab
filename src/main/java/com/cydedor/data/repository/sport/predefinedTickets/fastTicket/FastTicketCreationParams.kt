/*
 * Bundles a ticket's creation parameters with its predefined-ticket data, a language code (default
 * empty) and a groupation id (default zero).
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket

import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData

data class FastTicketCreationParams (
    val ticket: FastTicketCreationTicketParams,
    val predefinedTicketData: PredefinedTicketData,
    val languageCode: String = "",
    val groupationId: Int = 0
)
