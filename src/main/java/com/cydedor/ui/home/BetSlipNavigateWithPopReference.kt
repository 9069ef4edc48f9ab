/*
 * Exposes the shared navigateWithPop extension as a one-argument method, so it can be passed on as
 * a String callback.
 */
package com.cydedor.ui.home

import androidx.navigation.NavController
import com.cydedor.commonui.ui.utils.navigateWithPop

class BetSlipNavigateWithPopReference(private val navController: NavController) {
    fun navigateWithPop(route: String) {
        navController.navigateWithPop(route)
    }
}
