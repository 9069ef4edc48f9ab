/*
 * Wraps a nav controller as a String-to-Unit function that navigates to the given route, so
 * screens can take a plain route callback.
 */
package com.cydedor.ui.home

import androidx.navigation.NavHostController

data class NavigateReference(
    private val navController: NavHostController

) : Function1<String, Unit> {

    override fun invoke(route: String) = navigateTo(route = route)

    private fun navigateTo(route: String) {
        navController.navigate(route)
    }
}
