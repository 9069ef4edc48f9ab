/*
 * Asks for a page of message threads in one folder for a player, and maps it to a service request.
 */
package com.cydedor.data.repository.inbox.query

import com.cydedor.data.service.model.inbox.message_thread.MessageThreadRequest

data class MessageThreadQuery(
    val jwt: String,
    val folder: String,
    val limit: Int,
    val offset: Int,
    val playerId: Long,
)

/**
 * The jwt is not passed on; the other four fields go by position, so MessageThreadRequest's
 * parameters must keep the order folder, limit, offset, playerId.
 */
fun MessageThreadQuery.toRequest() : MessageThreadRequest {
    return MessageThreadRequest(
        folder, limit, offset, playerId
    )
}
