/*
 * Hosts the biggest-odd contest's own navigation graph, with a main screen as the start and a
 * rules screen that shows a web page. One view model instance feeds both: it is passed to the main
 * screen, and its UI state supplies the rules link.
 */
package com.cydedor.contests.biggestOdd.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.contests.biggestOdd.mainScreen.ContestBiggestOddMainScreen
import com.cydedor.contests.biggestOdd.mainScreen.vm.ContestBiggestOddMainScreenViewModel

@Composable
internal fun BiggestOddNavigation(
    model: ContestBiggestOddMainScreenViewModel = hiltViewModel(),
    homeNavController: NavHostController,
    openTicketDetails: (String) -> Unit
) {
    // A separate controller for this nested graph; the main screen gets it alongside the outer
    // home controller, so it can move within this graph or outside it.
    val biggestOddNavController = rememberNavController()
    val uiState = model.contestBiggestOddHomeUiState.collectAsStateWithLifecycle()
    NavHost(
        navController = biggestOddNavController,
        startDestination = BIGGEST_ODD_MAIN_SCREEN,
        modifier = Modifier.Companion.fillMaxSize()
    ) {
        composable(BIGGEST_ODD_MAIN_SCREEN) {
            ContestBiggestOddMainScreen(
                model,
                homeNavController,
                biggestOddNavController,
                openTicketDetails
            )
        }
        composable(BIGGEST_ODD_RULES_SCREEN) {
            val biggestOddUiState = uiState.value
            // While the config has no rules link, this destination renders nothing.
            val rulesLink = biggestOddUiState.configState.rulesInfoLink ?: return@composable
            SimpleWebView(
                url = rulesLink
            )
        }
    }
}
