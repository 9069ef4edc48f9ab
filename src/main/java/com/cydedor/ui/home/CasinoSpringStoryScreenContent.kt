/*
 * Shows the casino spring story screens with the activity's spring story ViewModel, the
 * constructor's onBack callback and the home navigation controller, adding no logic of its own.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.casinoSpringStory.CasinoSpringStoryScreens

/**
 * Renders the casino spring story page. Resolves the spring story
 * ViewModel from [activity] and delegates to [CasinoSpringStoryScreens].
 */
internal class CasinoSpringStoryScreenContent(
    private val activity: HomeActivity,
    private val onBack: () -> Unit,
    private val homeNavController: NavHostController,
) {

    @Composable
    fun renderCasinoSpringStoryScreen(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val casinoSpringStoryViewModel = activity.casinoSpringStoryViewModel
        // onBack and homeNavController are handed over unchanged, so back handling and in-screen
        // navigation are decided by CasinoSpringStoryScreens; the back stack entry is not read.
        CasinoSpringStoryScreens(
            viewModel = casinoSpringStoryViewModel,
            onBack = onBack,
            homeNavController = homeNavController,
        )
    }
}
