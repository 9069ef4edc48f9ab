/*
 * Immutable data class bundling everything one match row shows: ids, timing, team names, per-side
 * stats, score, flags, odds and competition name. The raw Score, Statistics and ScoreByPeriod
 * models travel alongside the display-ready ScoreUiModel.
 */
package com.cydedor.commonui.ui.screens.livebet

import com.cydedor.models.livebet.Score
import com.cydedor.models.livebet.ScoreByPeriod
import com.cydedor.models.livebet.Statistics

/**
 * Callers may omit sportName, periodLabel, multiselect and streamInfo, which default to empty,
 * false and null. Jackpot, allScores, scoreByPeriod and odds are nullable but have no default, so
 * they must always be passed.
 */
data class MatchItemUiModel(
    val id: Long,
    val sportId: Int,
    val sportName: String = "",
    val timeInMillis: Long,
    val currentMatchTime: String,
    val matchTypeId: Long,
    val hasLiveStream: Boolean,
    val hasPbP: Boolean,
    val topMinute: Boolean,
    val jackpot: JackpotUiModel?,
    val oddsCount: Int,
    val homeName: String,
    val visitorName: String,
    val homeStats: List<StatsInfo>,
    val visitorStats: List<StatsInfo>,
    val score: ScoreUiModel,
    val allScores: Score?,
    val statistics: List<Statistics>,
    val scoreByPeriod: ScoreByPeriod?,
    val isFavorite: Boolean,
    val isBetStop: Boolean,
    val odds: OddsUiModel?,
    val competitionName: String,
    val periodLabel: String = "",
    val multiselect: Boolean = false,
    val streamInfo: StreamInfo? = null
)
