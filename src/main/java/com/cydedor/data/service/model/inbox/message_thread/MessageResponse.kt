/*
 * Holds one inbox thread message decoded by kotlinx.serialization; every property has a default,
 * so a missing JSON key yields zero, an empty string or false rather than failing decoding.
 */
package com.cydedor.data.service.model.inbox.message_thread

import kotlinx.serialization.Serializable

/**
 * A message sent without an attachments key decodes with an empty list, not null.
 */
@Serializable
data class MessageResponse(
    val id: Int = 0,
    val name: String = "",
    val subject: String = "",
    val body: String = "",
    val filteredBody: String = "",
    val priority: String = "",
    val createdAt: Long = 0,
    val canReply: Boolean = false,
    val isSent: Boolean = false,
    val utmSource: String = "",
    val utmMedium: String = "",
    val utmCampaign: String = "",
    val utmTerm: String = "",
    val utmContent: String = "",
    val attachments: List<AttachmentResponse> = emptyList<AttachmentResponse>()
)
