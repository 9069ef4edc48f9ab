/*
 * Serializable payload whose only field is a Long player id.
 */
package com.cydedor.data.service.model.inbox.message_count

import kotlinx.serialization.Serializable

@Serializable
data class NewMessageCountRequest(
    val playerId: Long,
)
