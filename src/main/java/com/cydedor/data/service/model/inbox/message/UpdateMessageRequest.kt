/*
 * Serializable update payload with no default values, so all five fields, including a null
 * favourite, are required.
 */
package com.cydedor.data.service.model.inbox.message

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMessageRequest(
    val isArchived: Boolean,
    val isDeleted: Boolean,
    val isFavourite: Boolean?,
    val playerId: Long,
    val threadId: String
)
