/*
 * A composable navigation destination that shows the not-verified screen and hands it the held
 * NavHostController. The scope and back stack entry parameters are not read.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.cydedor.commonui.ui.screens.account.verification.NotVerifiedScreen

class NotVerifiedContent(private val navController: NavHostController) {

    @Composable
    fun showNotVerified(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        NotVerifiedScreen(navController)
    }
}
