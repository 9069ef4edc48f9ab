/*
 * Holds one decoded inbox message entry: its nested message, player-side and general status flags,
 * timestamps and replies.
 */
package com.cydedor.data.service.model.inbox.message_thread

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a field missing from the input decodes to empty, false, 0L,
 * null or no replies; playerAnsweredAt is a String, unlike the Long openedAt and createdAt.
 */
@Serializable
data class MessageContentResponse(
    val id: String = "",
    val message: MessageResponse? = null,
    val isPlayerInitiated: Boolean = false,
    val isPlayerOpened: Boolean = false,
    val isPlayerFavorite: Boolean = false,
    val isPlayerAnswered: Boolean = false,
    val isPlayerDeleted: Boolean = false,
    val isPlayerArchived: Boolean = false,
    val isFavourite: Boolean = false,
    val isAnswered: Boolean = false,
    val isDeleted: Boolean = false,
    val isArchived: Boolean = false,
    val playerAnsweredAt: String = "",
    val openedAt: Long = 0L,
    val createdAt: Long = 0L,
    val replies: List<InboxReplyResponse> = listOf()
)
