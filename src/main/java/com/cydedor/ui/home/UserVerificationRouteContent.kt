/*
 * Shows the user verification screen and maps its three navigation actions onto the nav
 * controller. Back pops one entry, while the upload and privacy policy actions push the
 * "upload_user_document_screen" and "OTHER_POLICY_ROUTE" routes.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.verification.UserVerificationScreen

internal class UserVerificationRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The view model is read from the activity once per composition, from the same property
        // that UploadDocumentRouteContent uses.
        val viewModel = activity.userVerificationViewModel
        UserVerificationScreen(
            backPressed = { navController.popBackStack() },
            navigateToUploadDocument = { navController.navigate("upload_user_document_screen") },
            navigateToPrivacyPolicy = { navController.navigate("OTHER_POLICY_ROUTE") },
            userVerificationViewModel = viewModel
        )
    }
}
