/*
 * Hosts FTPNavigation and supplies every exit it needs. Fixed routes lead to the policy, betting
 * offer and deposit hub screens, and wrapper references provide open-ended navigation and
 * navigate-with-pop. The verification view model and the top-navigation setter come from the
 * activity. The custom action callback given at construction is forwarded as the modal opener.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.freetoplay.ui.navigation.FTPNavigation

class FtpNavigationContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val onCustomAction: (String) -> Unit
) {
    /**
     * Each helper takes the controller as a parameter, which shadows the constructor field of the
     * same name; callers pass that same field.
     */
    private fun navigateToOtherPolicy(navController: NavHostController) {
        navController.navigate("OTHER_POLICY_ROUTE")
    }

    private fun navigateToBettingOffer(navController: NavHostController) {
        navController.navigate(
            "BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}"
        )
    }

    private fun navigateToDepositHub(navController: NavHostController) {
        navController.navigate("DEPOSIT_SCREENS_HUB_ROUTE")
    }

    @Composable
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val verificationViewModel = activity.userVerificationViewModel

        // The lambdas capture the constructor's controller, so each target route is navigated to
        // only when FTPNavigation invokes the callback.
        FTPNavigation(
            userVerificationViewModel = verificationViewModel,
            navigateToPrivacyPolicy = { navigateToOtherPolicy(navController) },
            displayTopNavigation = DisplayTopNavigationReference(activity.homeViewModel)::setTopNavigationVisible,
            openMozzAppModal = onCustomAction,
            navigateToOffer = { navigateToBettingOffer(navController) },
            navigateToDeposit = { navigateToDepositHub(navController) },
            externalNavigate = FtpNavigateReference(navController)::navigateTo,
            externalNavigateWithPop = NavigateWithPopReference(navController)::navigateWithPop
        )
    }
}
