/*
 * Wraps a controller so that route navigation becomes a String callback for the quest screens.
 */
package com.cydedor.ui.home

import androidx.navigation.NavController

class NavigateReference(private val navController: NavController) {
    fun navigateTo(path: String) {
        navController.navigate(path)
    }
}
