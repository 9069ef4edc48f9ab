/*
 * Holds one casino lobby widget as decoded from a network response, with fields for providers,
 * game ids, jackpots, themes, hottest and coldest ids, latest wins and quest details side by side.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import com.cydedor.data.service.model.quest.lobby.QuestAssetResponse
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and an absent
 * key decodes as null or an empty list. The exceptions are assets and questRewards, which default
 * to null rather than empty, so callers must null-check those two.
 */
@Serializable
data class CasinoWidgetResponse (
    val widgetId: Int? = null,
    val position: Int? = null,
    val pageId: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val promoId: String? = null,
    val provider: String? = null,
    val providers: List<CasinoProviderResponse> = ArrayList(),
    val games: List<Int> = ArrayList(),
    val jackpots: List<CasinoWidgetJackpotResponse> = ArrayList(),
    val themes: List<CasinoThemeResponse> = ArrayList(),
    val concreteGames: List<CasinoGameResponse> = ArrayList(),
    val hottest: List<Long> = ArrayList(),
    val coldest: List<Long> = ArrayList(),
    val currency: String? = null,
    val latestWinGames: List<LatestWinInfoResponse> = ArrayList(),
    val questUUID: String? = null,
    val questName: String? = null,
    val questStatus: String? = null,
    val startDateTime: Long? = null,
    val endDateTime: Long? = null,
    val numberOfLevels: Long? = null,
    val numberOfGames: Long? = null,
    val assets: List<QuestAssetResponse>? = null,
    val questRewards: List<QuestRewardResponse>? = null
)
