/*
 * Shows the casino lobby for a back stack entry. It first asks the activity for a partial update
 * of the casino_v3 module, then reads six string route arguments. It forwards those arguments, the
 * activity's casino ViewModel and two quest reload setters to CasinoLobbyContent.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.theme.CasinoLobbyContent

/**
 * Renders the casino page. Resolves the casino ViewModel from [activity] and
 * reads the route arguments from the back stack entry.
 */
internal class CasinoScreenContent(
    private val activity: HomeActivity,
    private val homeNavController: NavHostController,
    private val handleDeepLink: (String, Boolean) -> Boolean,
) {

    @Composable
    fun renderCasinoScreen(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Runs on every composition of this route, before the arguments are read; the module key
        // and the navigation controller are passed to the activity.
        activity.requestModulePartialUpdate("casino_v3", homeNavController)
        // Each argument is nullable: a missing arguments bundle or a missing key yields null,
        // which is passed on unchanged.
        val pageId = entry.arguments?.getString("pageId")
        val gameId = entry.arguments?.getString("gameId")
        val platform = entry.arguments?.getString("platform")
        val widgetIdFromArgs = entry.arguments?.getString("widgetId")
        // The names differ between the route and the lobby: specialPage becomes filterType, and
        // widgetId is stored as widgetIdFromArgs.
        val specialPageArg = entry.arguments?.getString("specialPage")
        val warmthArg = entry.arguments?.getString("warmth")
        val casinoViewModel = activity.casinoViewModel
        // The quest setters are bound method references on the activity's questViewModel, so the
        // lobby can trigger quest lobby and progress reloads without receiving that ViewModel.
        CasinoLobbyContent(
            homeNavController = homeNavController,
            casinoViewModel = casinoViewModel,
            pageId = pageId,
            widgetId = widgetIdFromArgs,
            warmth = warmthArg,
            filterType = specialPageArg,
            gameId = gameId,
            platform = platform,
            handleDeepLink = handleDeepLink,
            setReloadQuestLobby = activity.questViewModel::setReloadQuestLobby,
            setReloadQuestProgress = activity.questViewModel::setReloadQuestProgress,
        )
    }
}
