/*
 * Picks which rankings view to show: the shared list, or one chosen entry's details carried in
 * Details.
 */
package com.cydedor.contests.betRace.screens.ranks

import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

sealed interface BetRaceRankScreenType {
    data object ListScreen: BetRaceRankScreenType {
        /**
         * Gives the list screen a fixed text form, "List".
         */
        override fun toString(): String {
            return "List"
        }
    }

    data class Details(
        val rank: BetRaceRankData
    ): BetRaceRankScreenType
}
