/*
 * Deserializes one name/value pair; missing fields become null.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedTicketRowParamResponse(
    val name: String? = null,
    val value: String? = null
)
