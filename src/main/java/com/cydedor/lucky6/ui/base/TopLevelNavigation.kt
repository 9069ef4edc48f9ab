/*
 * Defines the route strings and the four top-level destinations in list order: results,
 * statistics, saved and fast. Each destination pairs a route with its label and icon.
 * navigateToTopLevel switches between destinations so that only one copy of each sits on the back
 * stack, and each keeps its saved state.
 */
package com.cydedor.lucky6.ui.base

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.cydedor.commonui.StringResources
import com.cydedor.lucky6.LuckyDrawables

const val FAST_ROUTE = "fast"
const val SAVED_ROUTE = "saved"
const val RESULTS_ROUTE = "results"
const val GAME_ROUTE = "game"
const val STATISTIC_ROUTE = "statistics"

val TOP_LEVEL_DESTINATIONS: List<TopLevelDestination> = listOf(
    TopLevelDestination(
        RESULTS_ROUTE,
        StringResources.results,
        LuckyDrawables.ic_lucky_6
    ),
    TopLevelDestination(
        STATISTIC_ROUTE,
        StringResources.statistics,
        LuckyDrawables.ic_statistics
    ),
    TopLevelDestination(
        SAVED_ROUTE,
        StringResources.numbers_saved,
        LuckyDrawables.ic_saved
    ),
    TopLevelDestination(
        FAST_ROUTE,
        StringResources.fast_6,
        LuckyDrawables.ic_fast_six
    ),
)
/**
 * GAME_ROUTE is not a top-level destination, so it is absent here.
 */
val TOP_LEVEL_ROUTES: List<String> = TOP_LEVEL_DESTINATIONS.map { it.route }

fun NavController.navigateToTopLevel(destination: String) {
    // Skips navigation when already on the target, so no duplicate entry is pushed.
    if (currentDestination?.route == destination) return
    navigate(destination) {
        // Clears everything up to and including the start destination, saving the popped entries'
        // state.
        popUpTo(this@navigateToTopLevel.graph.findStartDestination().id) {
            inclusive = true
            saveState = true
        }
        launchSingleTop = true

        // Restores state saved for this destination by an earlier popUpTo with saveState.
        restoreState = true
    }
}
