/*
 * Serializable response holder; every field has a default, so a missing key gives null
 * drawResults, zero numbers or empty strings, while an explicit null stays null.
 */
package com.cydedor.data.service.model.ticketStatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusAdditionalTicketDetailsResponse(
    val drawResults: List<TicketStatusDrawNumberResponse>? = null,
    val eventStartTime: Long? = 0,
    val gameLocalizedName: String? = "",
    val balls: String? = "",
    val result: String? = "",
    val externalRound: Long? = 0,
)
