/*
 * Builds the live-casino navigation destination, whose body requests a partial update of the
 * live_casino_v3 module and then shows the live-casino screen. The screen gets the activity's
 * live-casino view model, two route arguments and a callback that opens the live-casino promotions
 * page.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.promotions.PromotionsType
import com.cydedor.livecasino.composables.LiveCasinoScreen

fun LiveCasinoScreenContent(
    activity: HomeActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->

    activity.requestModulePartialUpdate("live_casino_v3", navController)

    with(activity) {
        LiveCasinoScreen(
            liveCasinoViewModel = liveCasinoViewModelOf(),
            gameId = entry.arguments?.getString("gameId"),
            platform = entry.arguments?.getString("platform"),
        ) { navigateToLiveCasinoPromotions(navController) }
    }
}

private fun navigateToLiveCasinoPromotions(homeNavController: NavHostController) {
    homeNavController.navigate("PROMOTIONS_ROUTE/" + PromotionsType.LIVE_CASINO.category)
}
