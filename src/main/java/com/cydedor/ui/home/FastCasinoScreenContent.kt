/*
 * Builds the fast-casino navigation destination, whose body requests a partial update of the
 * fast_casino_v3 module and then shows the fast-casino screens with the activity's fast-casino
 * view model. The screens get a callback that opens the fast-games promotions page.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.promotions.PromotionsType
import com.cydedor.fastcasino.views.FastCasinoScreens

fun FastCasinoScreenContent(
    activity: HomeActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    activity.requestModulePartialUpdate("fast_casino_v3", navController)
    FastCasinoScreens(activity.fastCasinoViewModelOf()) {
        navigateToFastGamesPromotions(navController)
    }
}

private fun navigateToFastGamesPromotions(homeNavController: NavHostController) {
    // The route is the promotions prefix followed by the FAST_GAMES category, so the promotions
    // destination reads the category from the path.
    homeNavController.navigate("PROMOTIONS_ROUTE/" + PromotionsType.FAST_GAMES.category)
}
