/*
 * Holds a system bet's description, first value, number count and optional parameters, all with
 * defaults.
 */
package com.cydedor.data.repository.ticketStatus

data class TicketStatusSystemDetailsData(
    val desc: String = "",
    val first: Int = 0,
    val numberCount: Int = 0,
    val params: List<Int>? = null,
)
