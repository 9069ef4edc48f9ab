/*
 * Identifies one message for a player, with a token, and maps it to a service request.
 */
package com.cydedor.data.repository.inbox.query

import com.cydedor.data.service.model.inbox.message.MessageRequest

data class MessageQuery(
    val playerId: Long,
    val messageId: String,
    val token: String,
    val isArchived: Boolean = false
)

/**
 * Arguments go by position in declaration order, so MessageRequest's parameters must keep this
 * order; isArchived stays false unless set.
 */
fun MessageQuery.toRequest() : MessageRequest {
    return MessageRequest(
        playerId, messageId, token, isArchived
    )
}
