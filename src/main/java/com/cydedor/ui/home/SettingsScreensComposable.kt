/*
 * Shows the settings flow by handing four of the host activity's ViewModels to the settings
 * navigation: verification, account, authentication and login. It also passes on the home
 * controller, a start-on-verification flag from the route, and the back and login callbacks. The
 * ViewModels are read from the activity's properties on each composition rather than held by this
 * class.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.settings.navigation.SettingsScreensNavigation

class SettingsScreensComposable(
    private val activity: HomeActivity,
    private val homeNavController: NavHostController,
    private val onBack: () -> Unit,
    private val launchLogin: () -> Unit,
) {

    @Composable
    fun renderSettingsScreens(scope: AnimatedContentScope, backstackEntry: NavBackStackEntry) {
        val verificationViewModel = activity.userVerificationViewModel
        // A missing arguments bundle gives false, so the flow opens on verification only when the
        // entry carries true.
        val startVerification = backstackEntry.arguments?.getBoolean("startVerification") ?: false

        val accountViewModel = activity.accountViewModel
        val authenticationViewModel = activity.authenticationViewModel
        val logInViewModel = activity.logInViewModel
        SettingsScreensNavigation(
            authenticationViewModel = authenticationViewModel,
            logInViewModel = logInViewModel,
            userVerificationViewModel = verificationViewModel,
            accountViewModel = accountViewModel,
            homeNavController = homeNavController,
            startOnVerification = startVerification,
            launchLogin = launchLogin,
            onBack = onBack
        )
    }

    /**
     * Pops back to the HOME_ROUTE entry, leaving that entry itself on the stack.
     */
    private fun navigateToHome(homeNavController: NavHostController) {
        homeNavController.popBackStack("HOME_ROUTE", inclusive = false)
    }
}
