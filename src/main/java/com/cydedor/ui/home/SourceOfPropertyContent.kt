/*
 * Renders the source of property screen for the participant named by the entry's AUTH_KEY
 * argument, using the activity's view model and the host controller.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.sourceOfProperty.ui.SourceOfPropertyScreen

class SourceOfPropertyContent(
    private val activity: HomeActivity,
    private val navController: NavHostController
) {
    private fun setTopNavigationVisible(visible: Boolean) {
        activity.homeViewModel.displayTopNavigation(visible)
    }

    @Composable
    fun render(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        // This value stays null when the arguments or the key are missing, and it is passed on to
        // the screen as null.
        val participantId = stackEntry.arguments?.getString("AUTH_KEY")

        SourceOfPropertyScreen(
            activity.sourceOfPropertyViewModel,
            navController,
            ::setTopNavigationVisible,
            participantId
        )
    }
}
