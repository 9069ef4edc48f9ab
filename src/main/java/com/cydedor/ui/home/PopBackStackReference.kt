/*
 * Wraps a nav controller as a no-argument callback that pops its back stack and discards
 * popBackStack's Boolean result.
 */
package com.cydedor.ui.home

import androidx.navigation.NavHostController

data class PopBackStackReference(
    private val navController: NavHostController

) : Function0<Unit> {

    override fun invoke() = popNavBackStack()

    private fun popNavBackStack() {
        navController.popBackStack()
    }
}
