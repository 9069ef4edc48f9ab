/*
 * Serializable request holder; tid and ticketId may be null, while url, languageId and countryId
 * are required.
 */
package com.cydedor.data.service.model.ticketStatus

import kotlinx.serialization.Serializable

@Serializable
data class GetTicketStatusRequest(
    val url: String,
    val tid: Long?,
    val ticketId: String?,
    val languageId: String,
    val countryId: Int
)
