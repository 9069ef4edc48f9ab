/*
 * Update input that carries a token, which the serializable UpdateMessageRequest copy leaves out.
 */
package com.cydedor.data.service.model.inbox.message

data class MessageUpdateRequest(
    val threadId: String,
    val playerId: Long,
    val token: String,
    val isArchived: Boolean = false,
    val isDeleted: Boolean = false,
    val isFavourite: Boolean? = null
)
