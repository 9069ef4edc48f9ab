/*
 * Shows the lotto screens inside the home navigation host, backed by view models held by
 * HomeActivity. On each composition Content calls requestModulePartialUpdate with "lotto_v3" and
 * then renders LottoContent.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.lotto.LottoContent

internal class LottoRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        activity.requestModulePartialUpdate("lotto_v3", navController)
        // Two visibility callbacks go to homeViewModel. One toggles the top navigation, and the
        // other calls setNavigationTabsVisibility, a hook the GreekTombo and Contra routes do not
        // pass.
        LottoContent(
            lottoViewModel = activity.lottoViewModel,
            myBetsViewModel = activity.myBetsViewModel,
            baseTicketViewModel = activity.baseTicketViewModel,
            topWinnersViewModel = activity.topWinnersViewModel,
            launchLogin = launchLogin,
            displayTopNavigation = { visible ->
                activity.homeViewModel.displayTopNavigation(visible)
            },
            displayNavigationTabs = { visible ->
                activity.homeViewModel.setNavigationTabsVisibility(visible)
            }
        )
    }
}
