/*
 * Holds extra ticket details for serialization, nesting an optional list of draw number entities;
 * defaults let absent keys still decode.
 */
package com.cydedor.data.db.entities.ticketstatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusAdditionalTicketDetailsEntity(
    val drawResults: List<TicketStatusDrawNumberEntity>? = null,
    val eventStartTime: Long = 0,
    val gameLocalizedName: String = "",
    val balls: String = "",
    val result: String = "",
    val externalRound: String = "",
)
