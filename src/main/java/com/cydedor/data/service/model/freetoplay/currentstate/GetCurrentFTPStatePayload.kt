/*
 * Serializable pair of player and game ids, carried as the payload of GetCurrentFTPStateRequest.
 */
package com.cydedor.data.service.model.freetoplay.currentstate

import kotlinx.serialization.Serializable

@Serializable
data class GetCurrentFTPStatePayload (
    val playerId: Long,
    val gameId: Long,
)
