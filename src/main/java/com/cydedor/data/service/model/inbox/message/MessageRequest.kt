/*
 * Bundles player, message, token and archive flag; unlike its sibling models, it is not marked
 * @Serializable.
 */
package com.cydedor.data.service.model.inbox.message

data class MessageRequest(
    val playerId: Long,
    val messageId: String,
    val token: String,
    val isArchived: Boolean
)
