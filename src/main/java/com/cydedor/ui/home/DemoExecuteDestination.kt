/*
 * Shows the demo execute screen and, when it asks to leave, pops the top entry off the home
 * NavHostController to return to the destination below it; popBackStack's Boolean result is
 * ignored.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.base.DemoExecuteScreen

internal class DemoExecuteDestination(
    private val navController: NavHostController,
) {

    @Composable
    fun renderDemoExecute(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        DemoExecuteScreen(
            onNavigateAway = {
                popBackStackFromDemo(navController)
            },
        )
    }

    private fun popBackStackFromDemo(homeNavController: NavHostController) {
        homeNavController.popBackStack()
    }
}
