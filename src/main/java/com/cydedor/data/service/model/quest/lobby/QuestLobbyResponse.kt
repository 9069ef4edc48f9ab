/*
 * Holds one quest lobby entry as decoded from a serialized payload, covering the quest's identity,
 * time window, status, level progress, balances, rewards, visuals and the casino games it offers
 * or has played.
 */
package com.cydedor.data.service.model.quest.lobby

import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization decodes a payload that
 * leaves out any field instead of failing. Callers must handle null for each value, and
 * awardedFreeSpinsByGame may also hold null entries inside a non-null list.
 */
@Serializable
data class QuestLobbyResponse(
    val id: Long? = null,
    val uuid: String? = null,
    val name: String? = null,
    val description: String? = null,
    val rewardByCurrency: Map<String, Double>? = null,
    val startDateTime: Long? = null,
    val endDateTime: Long? = null,
    val questStatus: String? = null,
    val games: List<CasinoGameResponse>? = null,
    val currentLevel: Int? = null,
    val totalLevels: Int? = null,
    val nextLevel: Int? = null,
    val points: Double? = null,
    val pointBalance: Double? = null,
    val nextLevelReachPoints: Double? = null,
    val bonusBalance: Double? = null,
    val awardedFreeSpin: Int? = null,
    val awardedFreeSpinsByGame: List<QuestAwardedFreeSpinResponse?>? = null,
    val progressPoints: Double? = null,
    val levelLeaderProgress: Double? = null,
    val levelSecondProgress: Double? = null,
    val levelVisuals: List<QuestLevelVisualsResponse>? = null,
    val assets: List<QuestAssetResponse>? = null,
    val availableRewards: List<QuestAvailableRewardsResponse>? = null,
    val playedGames: List<CasinoGameResponse>? = null,
)
