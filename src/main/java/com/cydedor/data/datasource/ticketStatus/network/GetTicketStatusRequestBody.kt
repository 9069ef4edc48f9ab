/*
 * Serializable request body holding a nullable tid and a nullable ticketId.
 */
package com.cydedor.data.datasource.ticketStatus.network

import kotlinx.serialization.Serializable

@Serializable
data class GetTicketStatusRequestBody(
    val tid: Long?,
    val ticketId: String?
)
