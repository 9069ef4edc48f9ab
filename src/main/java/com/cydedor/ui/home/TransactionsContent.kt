/*
 * Shows the transactions screen with the shared navigation controller once a partial update of its
 * module has been requested.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.transaction.TransactionsScreen

internal class TransactionsContent(
    private val activity: HomeActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // `also` makes TransactionsScreen compose whatever requestModulePartialUpdate returns.
        activity.requestModulePartialUpdate("transactions_v3", navController).also { TransactionsScreen(navController) }
    }
}
