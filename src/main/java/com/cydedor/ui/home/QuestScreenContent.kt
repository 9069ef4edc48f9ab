/*
 * Renders the quest screens with the four quest-related view models held by the activity. The main
 * quest view model is the same instance whose lobby and progress reloads the casino list triggers.
 * Action and close events go back to the caller through the constructor callbacks, while
 * navigation goes directly to the host controller.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.quest.QuestScreens

class QuestScreenContent(
    private val activity: HomeActivity,
    private val onAction: (String, String) -> Unit,
    private val onClose: () -> Unit,
    private val navController: NavHostController
) {
    @Composable
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        QuestScreens(
            viewModel = activity.questViewModel,
            filterViewModel = activity.questFilterViewModel,
            storeViewModel = activity.questStoreViewModel,
            detailsViewModel = activity.questDetailsViewModel,
            onAction = onAction,
            onClose = onClose,
            onNavigate = NavigateReference(navController)::navigateTo,
        )
    }
}
