/*
 * Extension helpers here turn sport result data into display text and resource ids. The match UI
 * model built by the competition model gets its time text and period labels from these helpers,
 * and the period labels use getPeriodNameRes for current scores.
 */
@file:JvmName("UiModelsKt")

package com.cydedor.sportresults.models

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.data.usecase.sport.common.MatchData
import com.cydedor.data.usecase.sport.common.MatchStatus
import com.cydedor.data.usecase.sport.common.ScoreData
import com.cydedor.data.usecase.sport.common.ScoreType
import com.cydedor.data.usecase.sport.common.ServerType

/**
 * Sets and goals share one short label. Corner, undefined, card and null score types all get the
 * empty string resource.
 */
fun ScoreData.getPeriodNameRes(): Int = when (scoreType) {
    ScoreType.SET -> StringResources.result_short_label
    ScoreType.GOAL -> StringResources.result_short_label
    ScoreType.GAME -> StringResources.game_short_label
    ScoreType.POINTS -> StringResources.points_short_label
    ScoreType.CORNER,
    ScoreType.UNDEFINED,
    ScoreType.YELLOW_CARD,
    ScoreType.RED_CARD,
    null -> StringResources.empty_string
}

fun ServerType.getIconRes(): Int = when (this) {
    ServerType.VOLLEYBALL -> DrawableResources.ic_live_volleyball
    ServerType.TENNIS -> DrawableResources.ic_live_tennis_ball
}

/**
 * The receiver is nullable. Only corner and card types have icons, and every other type or null
 * gives null.
 */
fun ScoreType?.getIconRes(): Int? = when (this) {
    ScoreType.CORNER -> DrawableResources.ic_live_corner
    ScoreType.YELLOW_CARD -> DrawableResources.ic_stats_yellow_card
    ScoreType.RED_CARD -> DrawableResources.ic_stats_red_card
    else -> null
}

/**
 * FINISHED puts "FT " before the formatted start time. LIVE prefers the extended time, then the
 * status text. Missing data gives empty text.
 */
fun MatchData.formatResultsOverviewMatchTime(): String {
    val time = matchTimeData
    return when (matchStatus) {
        MatchStatus.FINISHED -> "FT ${time?.eventStartTime?.offerFormat() ?: ""}"
        MatchStatus.LIVE -> time?.matchTimeExtended ?: time?.matchTimeStatus ?: ""
        MatchStatus.UPCOMING -> time?.eventStartTime?.offerFormat() ?: ""
        MatchStatus.ALL, null -> ""
    }
}

/**
 * Only the home participant's scores are read. Current-score labels come first, then period-order
 * labels. For example, two current scores and periods ordered 1 and 2 give ("",id), ("",id),
 * ("1",null), ("2",null).
 */
fun MatchData.getPeriodLabels(): List<Pair<String, Int?>> {
    val currentLabels = home?.participantResults?.currentScores
        ?.map { Pair("", it.getPeriodNameRes()) } ?: emptyList()

    val resultLabels = home?.participantResults?.periodScores
        ?.map { Pair(it.periodOrder.toString(), null) } ?: emptyList()

    return currentLabels + resultLabels
}
