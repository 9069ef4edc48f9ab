/*
 * Renders the jackpot millionaire screen by passing the injected login launcher through unchanged
 * and giving the screen the home NavHostController, so navigation from that screen is done by the
 * screen itself rather than by this class.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.jackpotmillionaire.screen.JackpotMillionaireScreen

internal class JackpotMillionaireDestination(
    private val launchLogin: () -> Unit,
    private val navController: NavHostController
) {

    @Composable
    fun renderJackpotMillionaire(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        JackpotMillionaireScreen(
            launchLogin = launchLogin,
            homeNavController = navController,
        )
    }
}
