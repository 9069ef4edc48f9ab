/*
 * Shows the bonus-code flow for one navigation destination, handing it the host's navigation
 * controller and a user-verification view model looked up from the held HomeActivity.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.bonusCode.BonusCodeNavigation

internal class BonusCodeContent(
    private val navController: NavHostController,
    private val activity: HomeActivity
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The view model is fetched through HomeActivity's companion lookup on each call of invoke
        // rather than being stored in a field.
        BonusCodeNavigation(
            navController,
            HomeActivity.userVerificationViewModelOf(activity)
        )
    }
}
