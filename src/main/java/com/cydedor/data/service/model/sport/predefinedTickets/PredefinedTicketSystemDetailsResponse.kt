/*
 * Serializable response whose fields all default to null, so a payload missing any key still
 * decodes.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedTicketSystemDetailsResponse(
    val first: Int? = null,
    val numberCount: Int? = null,
    val params: List<Int>? = null,
)
