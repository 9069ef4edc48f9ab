/*
 * Builds the unverified-user dialog content, pinned to the top centre of a full-size box. It wires
 * the dialog's two buttons to the account view model. Dismiss only clears the dialog state. Verify
 * clears it and then navigates to the club activation route.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.login.ui.UserNotVerifiedDialog
import com.cydedor.commonui.ui.screens.account.login.ui.UserNotVerifiedDialogData

fun UserNotVerifiedDialogContent(
    dialogData: UserNotVerifiedDialogData,
    activity: HomeActivity,
    navController: NavHostController
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        UserNotVerifiedDialog(
            data = dialogData,
            onDismissClick = { dismissUnverifiedDialogAction(activity) },
            onVerifyClick = { activateClubAndDismiss(activity, navController) }
        )
    }
}

/**
 * Only clears the unverified-user dialog state in the account view model and does not navigate.
 */
private fun dismissUnverifiedDialogAction(activity: HomeActivity) {
    with(activity.accountViewModelOf()) {
        dismissUnverifiedDialog()
    }
}

private fun activateClubAndDismiss(
    activity: HomeActivity,
    homeNavController: NavHostController
) {
    with(activity.accountViewModelOf()) {
        dismissUnverifiedDialog()
        // The dismissal comes before navigation, so the dialog state is already cleared when the
        // activation destination is pushed.
        homeNavController.navigate("ACTIVATE_CLUB_ROUTE")
    }
}
