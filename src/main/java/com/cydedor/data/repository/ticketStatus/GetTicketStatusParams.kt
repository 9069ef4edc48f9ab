/*
 * Request input for one ticket lookup; only detailsType is required, other fields default to null.
 */
package com.cydedor.data.repository.ticketStatus

data class GetTicketStatusParams(
    val tid: Long? = null,
    val ticketId: String? = null,
    val detailsType: TicketStatusDetailsType,
    val languageCode: String? = null
)
