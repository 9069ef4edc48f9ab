/*
 * Wraps the controller so that plain route navigation can be passed on as a String callback.
 */
package com.cydedor.ui.home

import androidx.navigation.NavHostController

class BetSlipNavigateReference(private val navController: NavHostController) {
    fun navigateTo(route: String) {
        navController.navigate(route)
    }
}
