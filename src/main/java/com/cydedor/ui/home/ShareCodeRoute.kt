/*
 * Requests the sharecode_v3 partial update, then shows the share code screen. When that screen
 * reports a ticket id and a success-dialog flag, the route built from them is opened.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.navigation.buildShareCodeRoute
import com.cydedor.commonui.ui.sharecode.views.ShareCodeScreen
import com.cydedor.commonui.ui.utils.navigateWithPop

class ShareCodeRoute(
    private val activity: HomeActivity,
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.shareCodeContent(backStackEntry: NavBackStackEntry) {
        // This sits in the composable body, so each recomposition calls it again.
        activity.requestModulePartialUpdate("sharecode_v3", navController)
        ShareCodeScreen { ticketId, shouldShowSuccessDialog ->
            navigateToShareCode(ticketId, shouldShowSuccessDialog)
        }
    }

    /**
     * The route comes from buildShareCodeRoute and is opened with navigateWithPop rather than
     * plain navigate.
     */
    private fun navigateToShareCode(shareCode: String, showSuccessDialog: Boolean) {
        navController.navigateWithPop(buildShareCodeRoute(shareCode, showSuccessDialog))
    }
}
