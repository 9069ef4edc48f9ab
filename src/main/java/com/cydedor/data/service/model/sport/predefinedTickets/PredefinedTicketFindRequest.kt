/*
 * Serializable find request: type, code and groupationId are required, while the from and to
 * values default to null.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedTicketFindRequest(
    val type: PredefinedTicketType,
    val code: String,
    val groupationId: Int,
    val from : Long? = null,
    val to: Long? = null
)
