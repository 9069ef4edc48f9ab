/*
 * Serializable paging query for one player and game; only the two sort fields may be omitted, and
 * they default to empty strings.
 */
package com.cydedor.data.service.model.freetoplay.history

import kotlinx.serialization.Serializable

@Serializable
data class FTPHistoryPayload(
    val playerId: Long,
    val gameId: Long,
    val sortBy: String = "",
    val sortOrder: String = "",
    val pageNumber: Int,
    val pageSize: Int
)
