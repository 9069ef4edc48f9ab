/*
 * A composable navigation destination for the upload document screen. Back press pops the held
 * NavHostController's back stack. The screen gets the user verification view model obtained from
 * the activity. The scope and back stack entry parameters are not read.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.cydedor.commonui.ui.screens.account.verification.upload.UploadDocumentScreen

class UploadDocumentContent(
    private val activity: CasinoGameWebViewWithHeaderActivity,
    private val navController: NavHostController
) {

    @Composable
    fun showUploadDocument(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        UploadDocumentScreen(
            onBackPress = { navigateBack(navController) },
            userVerificationViewModel = userVerificationViewModelOf(activity)
        )
    }

    private fun navigateBack(navController: NavHostController) {
        // popBackStack returns false when nothing could be popped, and that result is ignored
        // here.
        navController.popBackStack()
    }
}
