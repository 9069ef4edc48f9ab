/*
 * Shows the first-run language picker with the activity's language view model and an injected
 * top-navigation visibility toggle, and when the user is done it moves to the home route.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.ui.home.language.SelectInitialLanguageScreen

internal class SelectInitialLanguageDestination(
    private val activity: HomeActivity,
    private val displayTopNavigation: (Boolean) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    fun renderSelectInitialLanguage(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        SelectInitialLanguageScreen(
            selectInitialLanguageViewModel = HomeActivity.selectInitialLanguageViewModelOf(activity),
            displayTopNavigation = displayTopNavigation,
            navigateToHome = {
                navigateToHome(navController)
            },
        )
    }

    private fun navigateToHome(homeNavController: NavHostController) {
        homeNavController.navigate("HOME_ROUTE") {
            // Popping up to and including the language picker route removes it from the back
            // stack, so Back from home does not return to the picker.
            popUpTo("LANGUAGE_PICKER_ROUTE") {
                inclusive = true
            }
        }
    }
}
