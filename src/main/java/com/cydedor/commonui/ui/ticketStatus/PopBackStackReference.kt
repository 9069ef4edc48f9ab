/*
 * Wraps a NavHostController as a no-argument callback that pops its back stack when invoked.
 */
package com.cydedor.commonui.ui.ticketStatus

import androidx.navigation.NavHostController

class PopBackStackReference(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
