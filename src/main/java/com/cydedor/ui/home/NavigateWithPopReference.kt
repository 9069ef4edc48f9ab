/*
 * Wraps a nav controller as a String-to-Unit route callback that delegates to the shared
 * navigateWithPop helper, so screens can trigger it without holding the controller.
 */
package com.cydedor.ui.home

import androidx.navigation.NavController
import com.cydedor.commonui.ui.utils.navigateWithPop

data class NavigateWithPopReference(
    private val navController: NavController

) : Function1<String, Unit> {

    override fun invoke(route: String) = navigateWithPopTo(route = route)

    private fun navigateWithPopTo(route: String) {
        navController.navigateWithPop(route)
    }
}
