/*
 * Serializable request details; every field defaults to null, so callers set only the ones that
 * apply.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedTicketCreationSystemDetailsRequest(
    val first: Int? = null,
    val numberCount: Int? = null,
    val params: List<Int>? = null
)
