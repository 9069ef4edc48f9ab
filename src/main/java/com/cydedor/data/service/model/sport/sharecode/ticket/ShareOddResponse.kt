/*
 * Models one betting game with its id, name, code and list of subgame odds, for kotlinx
 * serialization.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that leaves any field out.
 */
@Serializable
data class ShareOddResponse(
    val bettingGameId: Long? = null,
    val bettingGameName: String? = null,
    val bettingGameCode: String? = null,
    val odds: List<ShareBettingSubgameResponse>? = null
)
