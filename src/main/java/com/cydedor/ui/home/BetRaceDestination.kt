/*
 * Renders the bet-race contest screen inside the home graph and turns its two callbacks into
 * navigation on the shared NavHostController. A rules link goes first to the injected deep-link
 * interceptor, and only when that returns false does the controller open the local rules route
 * built from the same string; the verification callback always pushes one fixed route.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.navigation.buildBetraceRulesRoute
import com.cydedor.contests.betRace.screens.BetRaceScreen

internal class BetRaceDestination(
    private val deepLinkInterceptor: (String, Boolean) -> Boolean,
    private val navController: NavHostController,
) {

    @Composable
    fun renderBetRace(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        BetRaceScreen(
            navigateToRules = {
                handleBetRaceUrl(
                    deepLinkInterceptor,
                    navController,
                    it
                )
            },
            navigateToVerificationScreen = {
                navigateToIxrerexVerification(navController)
            },
        )
    }

    private fun handleBetRaceUrl(
        deepLinkInterceptor: (String, Boolean) -> Boolean,
        homeNavController: NavHostController,
        it: String,
    ) {
        // The interceptor gets first say, always with false as its second argument; a true result
        // means it took the link, so no route is pushed here.
        val treatedByParent = deepLinkInterceptor.invoke(it, false)
        if (!treatedByParent) {
            homeNavController.navigate(buildBetraceRulesRoute(it))
        }
    }

    private fun navigateToIxrerexVerification(homeNavController: NavHostController) {
        homeNavController.navigate("verify_account_ixrerex_route")
    }
}
