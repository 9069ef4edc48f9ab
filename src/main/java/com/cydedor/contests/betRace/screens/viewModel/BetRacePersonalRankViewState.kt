/*
 * Immutable state holding optional statistic data, null by default.
 */
package com.cydedor.contests.betRace.screens.viewModel

import com.cydedor.data.repository.betrace.statistic.BetRaceStatisticData

data class BetRacePersonalRankViewState(
    val statisticData: BetRaceStatisticData? = null,
)
