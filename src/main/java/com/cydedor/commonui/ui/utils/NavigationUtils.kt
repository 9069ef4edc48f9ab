/*
 * Helpers for Compose navigation. One composable watches the back stack, but only for a build name
 * outside a release list. Another creates a remembered NavHostController that notifies the hosting
 * Context on every destination change. An extension navigates while clearing the stack back to the
 * home route.
 */
package com.cydedor.commonui.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

@SuppressLint("RestrictedApi")
@Composable
fun LogBackStack(navController: NavController) {
    val buildName = "release"
    val isProdOrStaging =
        buildName in listOf(
            "release",
            "playStoreRelease",
            "bundleStoreRelease"
        )

    // Collection starts only for a build name outside the three listed; LaunchedEffect(Unit)
    // starts it once per entry into composition.
    if (!isProdOrStaging) {
        LaunchedEffect(key1 = Unit) {
                navController.currentBackStack.collect { backStack: List<NavBackStackEntry> ->
                    val backstackString = backStack.joinToString(separator = "\n") { entry ->
                        entry.destination.route ?: ""
                    }
                }
        }
    }
}

@Composable
fun createCustomNavController(
    context: Context,
    function: (NavDestination) -> Unit = {}
): NavHostController {
    val navController = rememberNavController()

    if (context is OnNestedNavigationListener) {
        // Keyed on navController so a new controller gets a fresh listener; onDispose removes the
        // old one so it cannot fire after the composable leaves composition.
        DisposableEffect(key1 = navController) {
            val destinationListener =
                NavController.OnDestinationChangedListener { _, destination, _ ->
                    context.onScreenNavigated()
                    function.invoke(destination)
                }

            navController.addOnDestinationChangedListener(destinationListener)

            onDispose {
                navController.removeOnDestinationChangedListener(destinationListener)
            }
        }
    }

    return navController
}

fun NavController.navigateWithPop(route: String) {
    // Pops every entry above and including HOME_ROUTE before pushing route; launchSingleTop keeps
    // a second copy of route off the top of the stack.
    this.navigate(route) {
        popUpTo("HOME_ROUTE") {
            inclusive = true
        }
        launchSingleTop = true
    }
}
