/*
 * Turns any route string into a navigate call on the given controller.
 */
package com.cydedor.casino.ui.theme

import androidx.navigation.NavController

class NavigateRef(private val navController: NavController) {
    fun navigateTo(route: String) {
        navController.navigate(route)
    }
}
