/*
 * Serializable request for one betting subgame, where only the name and description may be omitted
 * and default to null.
 */
package com.cydedor.data.service.model.sport.sharecode.code

import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeBettingSubgameRequest(
    val bettingGameId: Long,
    val bettingSubGameId: Long,
    val bettingSubGameName: String? = null,
    val odd: String,
    val specialOddValue: String,
    val bettingSubGameDesc: String? = null,
)
