/*
 * Immutable value pairing a name and a translation string, with code defaulting to 0 when omitted.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket

data class PredefinedTicketScoreData(
    val name: String,
    val code: Int = 0,
    val translation: String,
)
