package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.lotto.LottoContent

/**
 * Hosts the lotto content and wires it to the home view model, so it can change the top navigation
 * and tab visibility.
 */
internal class LottoRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val onBack: () -> Unit,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Asks for the "lotto_v3" module update on every recomposition.
        activity.requestModulePartialUpdate("lotto_v3", navController)
        LottoContent(
            viewModel = activity.lottoViewModel,
            myBetsViewModel = activity.myBetsViewModel,
            baseTicketViewModel = activity.baseTicketViewModel,
            topWinnersViewModel = activity.topWinnersViewModel,
            onBackClick = onBack,
            onHideTopNavigationChanged = { visible ->
                activity.homeViewModel.displayTopNavigation(visible)
            },
            setNavigationTabsVisibility = { visible ->
                activity.homeViewModel.setNavigationTabsVisibility(visible)
            }
        )
    }
}
