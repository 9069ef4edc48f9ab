package com.cydedor.data.service.model.inbox.message_thread

import kotlinx.serialization.Serializable

/**
 * One reply in a message thread; missing keys read as empty, false or 0.
 */
@Serializable
data class InboxReplyResponse(
    val id: String = "",
    val message: MessageResponse? = null,
    val createdAt: Long = 0L
)
