/*
 * Holds the state of one quest for a lobby view: its identity, reward, time window and status, the
 * games involved, level progress and point balances, free spins awarded, and its visuals, assets
 * and available rewards.
 */
package com.cydedor.data.repository.quest.lobby

import com.cydedor.data.repository.casino.data.CasinoGame

/**
 * Every field defaults to null except points, which callers must always pass, and levelVisuals,
 * which defaults to an empty list so it never needs a null check; games may also contain null
 * entries, unlike playedGames.
 */
data class QuestLobbyData (
    val id: Long? = null,
    val questUuid: String? = null,
    val name: String? = null,
    val description: String? = null,
    val rewardCurrency: String? = null,
    val rewardValue: Double? = null,
    val startDateTime: Long? = null,
    val endDateTime: Long? = null,
    val questStatus: QuestStatus? = null,
    val games: List<CasinoGame?>? = null,
    val currentLevel: Int? = null,
    val totalLevels: Int? = null,
    val nextLevel: Int? = null,
    val points: Int,
    val pointBalance: Double? = null,
    val nextLevelReachPoints: Double? = null,
    val bonusBalance: Double? = null,
    val awardedFreeSpin: Int? = null,
    val awardedFreeSpinsByGame: List<QuestAwardedFreeSpin>? = null,
    val progressPoints: Double? = null,
    val levelLeaderProgress: Double? = null,
    val levelSecondProgress: Double? = null,
    val levelVisuals: List<QuestLevelVisuals> = emptyList(),
    val assets: List<QuestAsset>? = null,
    val availableRewards: List<QuestAvailableRewards>? = null,
    val playedGames: List<CasinoGame>? = null,
)
