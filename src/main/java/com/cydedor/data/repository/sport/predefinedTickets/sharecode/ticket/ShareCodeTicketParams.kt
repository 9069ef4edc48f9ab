/*
 * Immutable parameter bundle: a code, a language code and one boolean flag.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket

data class ShareCodeTicketParams(
    val code: String,
    val languageCode: String,
    val calculateTotalOddForOldSharecodeTicket: Boolean
)
