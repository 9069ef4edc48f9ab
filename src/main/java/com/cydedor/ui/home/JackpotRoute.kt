/*
 * Shows the jackpot screen with the activity's jackpot view model and a winners type taken from
 * the TYPE argument, after requesting the jackpots_v3 partial update.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.jackpot.JackpotScreen
import com.cydedor.commonui.ui.screens.jackpot.JackpotWinnersType

class JackpotRoute(
    private val activity: HomeActivity,
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.jackpotContent(stackEntry: NavBackStackEntry) {
        // This runs in the composable body, so it repeats on every recomposition.
        activity.requestModulePartialUpdate("jackpots_v3", navController)
        val jackpotViewModel = HomeActivity.jackpotViewModelOf(activity)
        // valueOf throws IllegalArgumentException for a name with no matching constant, and LIVE
        // applies only when TYPE or the bundle is missing.
        val jackpotType = stackEntry.arguments?.getString("TYPE")?.let {
            JackpotWinnersType.valueOf(it)
        } ?: JackpotWinnersType.LIVE
        JackpotScreen(jackpotViewModel, jackpotType)
    }
}
