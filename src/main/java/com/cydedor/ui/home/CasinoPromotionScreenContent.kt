/*
 * Shows the casino promotion screens, combining the ViewModel held on the activity with the login
 * launcher and navigation controller supplied at construction.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.casinoPromotion.CasinoPromotionScreens

/**
 * Renders the casino promotion page. Resolves the promotion ViewModel from [activity].
 */
internal class CasinoPromotionScreenContent(
    private val activity: HomeActivity,
    private val launchLogin: () -> Unit,
    private val homeNavController: NavHostController,
) {

    @Composable
    fun renderCasinoPromotionScreen(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The ViewModel is not created here; it is read from the activity each time this
        // composable runs, and the back stack entry is not used.
        val promotionViewModel = activity.casinoPromotionViewModel
        CasinoPromotionScreens(
            casinoPromotionViewModel = promotionViewModel,
            launchLogin = launchLogin,
            homeNavController = homeNavController,
        )
    }
}
