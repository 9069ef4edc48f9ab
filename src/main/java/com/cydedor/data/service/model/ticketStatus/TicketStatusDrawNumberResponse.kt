/*
 * Serializable draw number record; keys missing from input decode to 0 or "", while explicit nulls
 * stay null.
 */
package com.cydedor.data.service.model.ticketStatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusDrawNumberResponse(
    val value: Int? = 0,
    val ordinal: Int? = 0,
    val bonusType: String? = "",
    val color: String? = ""
)
