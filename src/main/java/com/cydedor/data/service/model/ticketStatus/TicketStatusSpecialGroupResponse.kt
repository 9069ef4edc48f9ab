/*
 * Serializable id and name pair; fields absent from the input decode as 0 and an empty string.
 */
package com.cydedor.data.service.model.ticketStatus

import kotlinx.serialization.Serializable

@Serializable
data class TicketStatusSpecialGroupResponse(
    val id: Int? = 0,
    val name: String? = ""
)
