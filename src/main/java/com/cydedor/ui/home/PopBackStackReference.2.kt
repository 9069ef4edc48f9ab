/*
 * Wraps the controller so that popping the back stack becomes a no-argument callback.
 */
package com.cydedor.ui.home

import androidx.navigation.NavHostController

class PopBackStackReference(private val navController: NavHostController) {
    fun popBack() {
        navController.popBackStack()
    }
}
