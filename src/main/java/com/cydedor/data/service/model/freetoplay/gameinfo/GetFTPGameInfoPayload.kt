/*
 * Serializable payload that carries only the player id for a game-info request.
 */
package com.cydedor.data.service.model.freetoplay.gameinfo

import kotlinx.serialization.Serializable

@Serializable
data class GetFTPGameInfoPayload(
    val playerId: Long,
)
