/*
 * Wraps the controller so that route navigation can be passed to the casino screen as a callback.
 */
package com.cydedor.ui.home

import androidx.navigation.NavHostController

class CasinoNavigateReference(private val navController: NavHostController) {
    fun navigateTo(route: String) {
        navController.navigate(route)
    }
}
