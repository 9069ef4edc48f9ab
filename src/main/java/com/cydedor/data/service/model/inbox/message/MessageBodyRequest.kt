/*
 * Holds a player ID and a thread ID as a kotlinx-serializable request body.
 */
package com.cydedor.data.service.model.inbox.message

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyRequest(
    val playerId: Long,
    val threadId: String
)
