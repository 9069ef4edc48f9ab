/*
 * Serializable request grouping subgame odds under one betting game id; the game name defaults to
 * null.
 */
package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeOddRequest(
    val bettingGameId: Long,
    val bettingGameName: String? = null,
    val odds: List<ShareCodeBettingSubgameRequest>,
)
