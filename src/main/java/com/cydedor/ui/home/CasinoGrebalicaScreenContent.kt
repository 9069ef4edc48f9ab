/*
 * Shows the casino grebalica screen. It passes the constructor's onBack straight through and maps
 * the screen's two navigate callbacks onto homeNavController with fixed route strings.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.casinoGrebalica.CasinoGrebalicaScreen

/**
 * Renders the casino "grebalica" page. Pure passthrough
 * to [CasinoGrebalicaScreen]; the ixrerex/casino navigate closures reuse the captured
 * [homeNavController].
 */
internal class CasinoGrebalicaScreenContent(
    private val onBack: () -> Unit,
    private val homeNavController: NavHostController,
) {

    @Composable
    fun renderCasinoGrebalicaScreen(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry,
    ) {
        CasinoGrebalicaScreen(
            onBack = onBack,
            onNavigateToIxrerex = {
                navigateToIxrerexVerify(homeNavController)
            },
            onNavigateToCasino = {
                navigateToCasinoSubRoute(homeNavController)
            },
        )
    }

    /**
     * Navigates by the literal route name, the same one DepositScreensContent uses for
     * verification.
     */
    private fun navigateToIxrerexVerify(homeNavController: NavHostController) {
        homeNavController.navigate("verify_account_ixrerex_route")
    }

    /**
     * Same fixed casino sub-route string as CasinoDominazzijaScreenContent uses; keep both copies
     * in step if the route changes.
     */
    private fun navigateToCasinoSubRoute(homeNavController: NavHostController) {
        homeNavController.navigate(
            "CASINO_SUB_ROUTE?pageId={pageId}&gameId={gameId}&platform={platform}&specialPage=specialPage&widgetId={widgetId}&warmth={warmth}"
        )
    }

}
