/*
 * Serializable game-info request that wraps the player-id payload together with a language string.
 */
package com.cydedor.data.service.model.freetoplay.gameinfo

import kotlinx.serialization.Serializable

@Serializable
data class GetFTPGameInfoRequest(
    val language: String,
    val payload: GetFTPGameInfoPayload,
)
