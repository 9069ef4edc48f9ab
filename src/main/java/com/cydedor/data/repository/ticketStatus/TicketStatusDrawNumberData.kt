/*
 * Holds one drawn number with its ordinal, bonus type and color.
 */
package com.cydedor.data.repository.ticketStatus

data class TicketStatusDrawNumberData(
    val value: Int = 0,
    val ordinal: Int = 0,
    val bonusType: String = "",
    val color: String = ""
)
