/*
 * Screen state: the selected tab, starting at the rank list, and a verification flag that stays
 * true until a check says otherwise.
 */
package com.cydedor.contests.betRace.screens.viewModel

import com.cydedor.contests.betRace.screens.RankScreenTab

data class BetRaceScreenViewState(
    val currentTab: RankScreenTab = RankScreenTab.RANK_LIST,
    val isVerified:Boolean = true
)
