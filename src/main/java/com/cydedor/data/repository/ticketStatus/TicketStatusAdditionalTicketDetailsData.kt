/*
 * Extra ticket details such as draw results and balls; every field has a default: null results,
 * zero start time, empty strings.
 */
package com.cydedor.data.repository.ticketStatus

data class TicketStatusAdditionalTicketDetailsData(
    val drawResults: List<TicketStatusDrawNumberData>? = null,
    val eventStartTime: Long = 0,
    val gameLocalizedName: String = "",
    val balls: String = "",
    val result: String = "",
    val externalRound: String = ""
)
