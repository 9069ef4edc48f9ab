/*
 * Deserializes one score entry with a name, numeric code and translation.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

/**
 * A missing code decodes as 0, while missing name and translation decode as null.
 */
@Serializable
data class PredefinedTicketScoreResponse(
    val name: String? = null,
    val code: Int? = 0,
    val translation: String? = null
)
