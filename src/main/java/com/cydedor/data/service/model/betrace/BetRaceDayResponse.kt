/*
 * Serializable day entry whose date and ticket items default to null when absent.
 */
package com.cydedor.data.service.model.betrace

import kotlinx.serialization.Serializable

@Serializable
data class BetRaceDayResponse(
    val date: String? = null,
    val ticketItems: List<BetRaceTicketItemResponse>? = null,
)
