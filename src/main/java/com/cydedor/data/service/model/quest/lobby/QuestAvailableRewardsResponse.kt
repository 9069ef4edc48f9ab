/*
 * Holds one quest reward entry decoded by kotlinx.serialization, optionally linked to a casino
 * game.
 */
package com.cydedor.data.service.model.quest.lobby

import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode as null rather than failing.
 */
@Serializable
data class QuestAvailableRewardsResponse(
    val uuid: String? = null,
    val level: Int? = null,
    val rewardStatus: String? = null,
    val cost: Double? = null,
    val type: String? = null,
    val amount: Double? = null,
    val dateExpires: Long? = null,
    val dateUnlockBefore: Long? = null,
    val game: CasinoGameResponse? = null
)
