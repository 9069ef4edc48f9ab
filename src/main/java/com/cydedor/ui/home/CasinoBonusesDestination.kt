/*
 * Shows the casino bonuses screen, giving it the home NavHostController and the account view model
 * that HomeActivity.accountViewModelOf returns for the owning activity; the lookup runs on each
 * composition, so this class stores the activity rather than the view model.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.myAccount.bonus.CasinoBonusesScreen

internal class CasinoBonusesDestination(
    private val navController: NavHostController,
    private val activity: HomeActivity,
) {

    @Composable
    fun renderCasinoBonuses(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        CasinoBonusesScreen(
            navController = navController,
            accountViewModel = HomeActivity.accountViewModelOf(activity),
        )
    }
}
