/*
 * Serializable paging query: a folder name, page limit and offset, plus a player id.
 */
package com.cydedor.data.service.model.inbox.message_thread

import kotlinx.serialization.Serializable

@Serializable
data class MessageThreadRequest(
    val folder: String,
    val limit: Int,
    val offset: Int,
    val playerId: Long
)
