/*
 * Shows the document upload screen, whose back action pops one entry off the home back stack.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.verification.upload.UploadDocumentScreen

internal class UploadDocumentRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Reads the same activity.userVerificationViewModel property that
        // UserVerificationRouteContent passes to its screen, so both screens work on whatever
        // instance that property returns.
        UploadDocumentScreen(
            onBackPress = { navController.popBackStack() },
            userVerificationViewModel = activity.userVerificationViewModel
        )
    }
}
