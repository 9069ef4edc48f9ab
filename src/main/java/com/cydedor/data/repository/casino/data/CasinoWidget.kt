/*
 * Carries one casino widget as an immutable value whose every property has a default, so callers
 * set only the fields a widget uses; quest details sit flat beside the game lists.
 */
package com.cydedor.data.repository.casino.data

import com.cydedor.data.repository.quest.lobby.QuestAsset

data class CasinoWidget(
    val pageId: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val provider: String? = null,
    val providers: List<CasinoProvider> = arrayListOf(),
    val games: List<String> = arrayListOf(),
    val jackpots: List<CasinoWidgetJackpot> = arrayListOf(),
    val themes: List<CasinoTheme> = arrayListOf(),
    val concreteGames: List<CasinoGame> = arrayListOf(),
    val hottest: List<Long> = arrayListOf(),
    val coldest: List<Long> = arrayListOf(),
    val latestWinGames: List<LatestWinCasinoGame> = arrayListOf(),
    val questUuid: String? = null,
    val questName: String? = null,
    val questStatus: String? = null,
    val questStartDateTime: Long? = null,
    val questEndDateTime: Long? = null,
    val questNumberOfLevels: Long? = null,
    val questNumberOfGames: Long? = null,
    val questAssets: List<QuestAsset>? = null,
    val questRewardByCurrency: Double? = null
)
