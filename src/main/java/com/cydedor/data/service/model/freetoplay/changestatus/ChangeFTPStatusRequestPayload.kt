/*
 * Serializable payload naming a game and an action string, with player and reward ids that may be
 * null.
 */
package com.cydedor.data.service.model.freetoplay.changestatus

import kotlinx.serialization.Serializable

@Serializable
data class ChangeFTPStatusRequestPayload(
    val gameId: Long,
    val playerId: Long?,
    val action: String,
    val rewardId: Long?,
)
