/*
 * Groups a ticket id, its row parameters, ticket type, status and a language code into one
 * immutable value; payInAmount and uuid default to null, so callers may omit them.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType

data class ShareCodeFetchParams(
    val tid: Long,
    val rows: List<ShareCodeCodeRowFetchParams>,
    val ticketType: TicketType,
    val ticketStatus: TicketStatus,
    val payInAmount: Double? = null,
    val uuid: String? = null,
    val languageCode: String,
)
