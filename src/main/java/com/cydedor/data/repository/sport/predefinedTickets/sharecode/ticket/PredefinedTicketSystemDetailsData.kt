/*
 * Immutable value grouping two integers with a list of integer params.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket

data class PredefinedTicketSystemDetailsData(
    val first: Int,
    val numberCount:Int,
    val params: List<Int>
)
