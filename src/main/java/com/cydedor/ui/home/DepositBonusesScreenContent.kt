/*
 * Shows the deposit bonuses screen by passing the home navigation controller and the activity's
 * account ViewModel to DepositBonusesScreen.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.myAccount.bonus.DepositBonusesScreen

/**
 * Renders the deposit bonuses page. Resolves the account ViewModel from [activity].
 */
internal class DepositBonusesScreenContent(
    private val homeNavController: NavHostController,
    private val activity: HomeActivity,
) {

    @Composable
    fun renderDepositBonusesScreen(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val accountViewModel = activity.accountViewModel
        // Arguments are positional: the navigation controller first, then the account ViewModel.
        // The back stack entry is not used.
        DepositBonusesScreen(homeNavController, accountViewModel)
    }
}
