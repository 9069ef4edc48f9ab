/*
 * Wraps the live-bet screen as a navigation destination. It holds the view model and nav
 * controller, so the destination only supplies a back stack entry, and LiveBetScreen never
 * receives that entry.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.sportbet.ui.home.viewmodels.NewLiveBetViewModel

class LiveBetComposableRoute(
    private val newLiveBetViewModel: NewLiveBetViewModel,
    private val navController: NavHostController
){

    @Composable
    fun AnimatedContentScope.composeLiveBet(
        currentBackStack: NavBackStackEntry
    ){
        LiveBetScreen(
            liveBetViewModel = newLiveBetViewModel,
            navController = navController
        )
    }
}
