@file:JvmName("SportResultsHomeUiStateKt")

package com.cydedor.sportresults.home

import com.cydedor.commonui.StringResources
import com.cydedor.data.usecase.sport.common.CompetitionData
import com.cydedor.data.usecase.sport.common.MatchStatus
import com.cydedor.sportresults.models.SportResultsCompetitionUiModel
import java.util.Calendar

/**
 * Each competition becomes a UI model whose matches carry their formatted time and period labels.
 */
fun mapToUiModel(competitions: List<CompetitionData>): List<SportResultsCompetitionUiModel> =
    competitions.map { competition -> SportResultsCompetitionUiModel(competition = competition) }

/**
 * Midnight of the local day that contains this time.
 */
fun Long.getStartOfDay(): Long = Calendar.getInstance().apply {
    // Calendar.getInstance uses the device's default time zone, so the result is local midnight.
    // For example, 14:30 local gives 00:00 of the same day, even on a daylight-saving day.
    timeInMillis = this@getStartOfDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * Label of a match status option in the results header.
 */
fun MatchStatus.getStringRes(): Int = when (this) {
    // This when has no else branch, so a new MatchStatus will not compile until it gets a label
    // here.
    MatchStatus.ALL -> StringResources.all_matches
    MatchStatus.LIVE -> StringResources.live_matches
    MatchStatus.FINISHED -> StringResources.finished_matches
    MatchStatus.UPCOMING -> StringResources.upcoming_matches
}
