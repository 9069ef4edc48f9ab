/*
 * Immutable state holding the rankings list, empty by default.
 */
package com.cydedor.contests.betRace.screens.viewModel

import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

data class BetRaceRankingsViewState(
    val rankings: List<BetRaceRankData> = emptyList()
)
