/*
 * Renders the sport results navigation with the home and search view models from the activity. It
 * shows or hides the top navigation through the home view model.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cydedor.sportresults.navigation.SportResultsNavigation

class SportResultsContent(
    private val activity: HomeActivity
) {
    @Composable
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SportResultsNavigation(
            sportResultsHomeViewModel = activity.sportResultsHomeViewModel,
            sportResultsSearchViewModel = activity.sportResultsSearchViewModel,
            displayTopNavigation = SportResultsTopNavigationReference(activity.homeViewModel)::setTopNavigationVisible
        )
    }
}
