/*
 * Plain holder for an id and a name, both with defaults.
 */
package com.cydedor.data.repository.ticketStatus

data class TicketStatusSpecialGroupData(
    val id: Int = 0,
    val name: String = "",
)
