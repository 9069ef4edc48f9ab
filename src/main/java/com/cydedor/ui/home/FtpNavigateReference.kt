/*
 * Wraps the controller so that route navigation can be passed to FTPNavigation as a callback.
 */
package com.cydedor.ui.home

import androidx.navigation.NavHostController

class FtpNavigateReference(private val navController: NavHostController) {
    fun navigateTo(route: String) {
        navController.navigate(route)
    }
}
