/*
 * Shows the casino Dominazzija screen and turns its three click callbacks into actions. The today
 * and previous clicks navigate through homeNavController: one to a fixed casino sub-route, the
 * other to a results page wrapped in the basic web view route. The promotion click does not
 * navigate itself; it hands a promotion URL to deepLinkInterceptor, which decides what to open.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.casinoDominazzija.composable.CasinoDominazzijaMainScreen
import com.cydedor.commonui.ui.navigation.buildBasicWebViewRoute

/**
 * Renders the casino Dominazzija page by delegating to
 * [CasinoDominazzijaMainScreen]. Navigation/promotion callbacks reuse the captured
 * [homeNavController] and the [deepLinkInterceptor] closure.
 */
internal class CasinoDominazzijaScreenContent(
    private val deepLinkInterceptor: (url: String, copyShareUrl: Boolean) -> Unit,
    private val homeNavController: NavHostController,
) {

    @Composable
    fun renderDominazzijaScreen(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry,
    ) {
        CasinoDominazzijaMainScreen(
            onTodayClick = {
                navigateToCasinoSubRoute(homeNavController)
            },
            onPreviousClick = {
                navigateToDominazzijaResults(homeNavController)
            },
            onPromotionClick = {
                openDominazzijaPromotion(deepLinkInterceptor)
            },
        )
    }

    /**
     * The route is a fixed string that is not built from any state of this screen, so each today
     * click opens the same casino sub-route destination.
     */
    private fun navigateToCasinoSubRoute(homeNavController: NavHostController) {
        homeNavController.navigate(
            "CASINO_SUB_ROUTE?pageId={pageId}&gameId={gameId}&platform={platform}&specialPage=specialPage&widgetId={widgetId}&warmth={warmth}"
        )
    }

    /** Opens the promotion results page in the basic web view. */
    private fun navigateToDominazzijaResults(homeNavController: NavHostController) {
        // The URL, including its hideNavigation=true query parameter, is fixed.
        // buildBasicWebViewRoute turns it into a route that this controller can navigate to.
        val url =
            "https://www.sportsbook.example/sr/promocije/slot-neon-dominazzija-rezultati/69f07963646ac7f57119dbcb?hideNavigation=true"

        homeNavController.navigate(
            route = buildBasicWebViewRoute(url),
        )
    }

    /** Hands the promotion page URL to the deep link interceptor. */
    private fun openDominazzijaPromotion(deepLinkInterceptor: (String, Boolean) -> Unit) {
        val url =
            "https://www.sportsbook.example/bs/promotions/slot-neon-dominazzija-%E2%80%93-osvoji-do-30000-km/69f0790bc7a5b1f531af2d92"

        // The second argument fills the copyShareUrl flag of the constructor's function type, and
        // true is passed here. The interceptor returns Unit, so this screen gets no signal about
        // whether the URL was handled.
        deepLinkInterceptor(url, true)
    }
}
