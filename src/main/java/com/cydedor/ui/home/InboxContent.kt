/*
 * Hosts the inbox screens for one destination, passing the inbox view model from HomeActivity and
 * bridging the inbox's navigation requests to the outer controller.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.inbox.navigation.InboxScreens

internal class InboxContent(
    private val activity: HomeActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Routes chosen inside the inbox are pushed onto this same outer back stack, and back pops
        // exactly one entry from it.
        InboxScreens(
            inboxViewModel = HomeActivity.inboxViewModelOf(activity),
            mainNavigate = { navController.navigate(it) },
            onBackClick = { navController.popBackStack() }
        )
    }
}
