/*
 * Names the routes of the lotto screens, lists the four tabs of the top-level bar with their
 * labels and icons, and switches tabs on a NavController. TOP_LEVEL_ROUTES keeps the order of
 * TOP_LEVEL_DESTINATIONS and holds the routes that navigateToTopLevel expects.
 */
package com.cydedor.lotto.base

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.cydedor.commonui.StringResources
import com.cydedor.lotto.LottoDrawables
import com.cydedor.lotto.LottoStrings

const val LOTTO_MENU_ROUTE = "lotto_menu"
const val LOTTO_QUICK_ROUTE = "lotto_quick"
const val LOTTO_SAVED_ROUTE = "lotto_saved"
const val LOTTO_RESULTS_ROUTE = "lotto_results"
const val LOTTO_TOP_WINNERS_ROUTE = "lotto_top_winners"
const val LOTTO_GAME_INFO_ROUTE = "lotto_game_info"
const val LOTTO_STAT_INFO_ROUTE = "lotto_stat_info"
const val LOTTO_GAME_ROUTE = "game"

val TOP_LEVEL_DESTINATIONS = listOf(
    LottoTopLevelDestination(
        route = LOTTO_MENU_ROUTE,
        textId = StringResources.lotto_menu,
        iconId = LottoDrawables.ic_menu_lotto,
    ),
    LottoTopLevelDestination(
        route = LOTTO_RESULTS_ROUTE,
        textId = LottoStrings.results,
        iconId = LottoDrawables.ic_results_lotto,
    ),
    LottoTopLevelDestination(
        route = LOTTO_SAVED_ROUTE,
        textId = StringResources.numbers_saved,
        iconId = LottoDrawables.ic_saved_lotto,
    ),
    LottoTopLevelDestination(
        route = LOTTO_QUICK_ROUTE,
        textId = StringResources.quick_kino,
        iconId = LottoDrawables.ic_quick_lotto,
    ),
)

val TOP_LEVEL_ROUTES = TOP_LEVEL_DESTINATIONS.map { it.route }

fun NavController.navigateToTopLevel(destination: String) {
    // Reselecting the current tab returns here without navigating. A null current destination
    // never matches, so the call navigates.
    if (currentDestination?.route == destination) return
    navigate(destination) {
        // Popping back to the graph's start destination while saving state, then restoring state
        // on arrival, keeps the back stack one tab deep and brings back a tab's earlier state when
        // it is reselected.
        popUpTo(graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}
