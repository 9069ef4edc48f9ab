/*
 * Serializable description, two integers and an optional integer list; absent fields default to
 * empty, 0 or null.
 */
package com.cydedor.data.service.model.ticketStatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusSystemDetailsResponse(
    val desc: String? = "",
    val first: Int? = 0,
    val numberCount: Int? = 0,
    val params: List<Int>? = null
)
