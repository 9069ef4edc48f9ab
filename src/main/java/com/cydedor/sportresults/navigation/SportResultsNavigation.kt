/*
 * Hosts the sport results home and search screens in one navigation graph that opens on the home
 * screen. Both view models come in from the caller, so the caller owns them rather than any single
 * destination. Each screen gets the same controller, which lets it navigate between the two
 * routes.
 */
package com.cydedor.sportresults.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cydedor.sportresults.home.SportResultsHomeScreen
import com.cydedor.sportresults.home.SportResultsHomeViewModel
import com.cydedor.sportresults.search.SportResultsSearchScreen
import com.cydedor.sportresults.search.SportResultsSearchViewModel

@Composable
fun SportResultsNavigation(
    sportResultsHomeViewModel: SportResultsHomeViewModel,
    sportResultsSearchViewModel: SportResultsSearchViewModel,
    displayTopNavigation: (Boolean) -> Unit,
) {
    // Remembered across recompositions, so the back stack persists while this composable stays in
    // the composition.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = SPORT_RESULTS_MAIN_SCREEN,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Each route string must match one used with the controller, or navigation to it fails.
        composable(SPORT_RESULTS_MAIN_SCREEN) {
            SportResultsHomeScreen(
                sportResultsHomeViewModel = sportResultsHomeViewModel,
                sportResultsNavController = navController,
            )
        }
        composable(SPORT_RESULTS_SEARCH_SCREEN) {
            // Only the search screen can toggle the parent's top navigation, and the lambda
            // forwards its flag unchanged.
            SportResultsSearchScreen(sportResultsNavController = navController,
                                     sportResultsSearchViewModel = sportResultsSearchViewModel,
                                     displayParentTopNavigation = { displayTopNavigation(it) })
        }
    }
}
