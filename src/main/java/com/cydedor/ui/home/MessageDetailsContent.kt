/*
 * Opens a single inbox message, reading its id and parent folder from a Bundle. Unlike the other
 * content classes, invoke takes an AnimatedVisibilityScope and a nullable Bundle instead of a
 * back-stack entry.
 */
package com.cydedor.ui.home

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.inbox.MessageDetailsScreen

internal class MessageDetailsContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val deepLinkInterceptor: (String, Boolean) -> Boolean
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope, entry: Bundle?) {
        // A null bundle or a missing key becomes an empty string, so the screen always receives
        // non-null text for both values.
        MessageDetailsScreen(
            navController = navController,
            messageId = entry?.getString("messageId") ?: "",
            parentFolderName = entry?.getString("parentFolderName") ?: "",
            deepLinkInterceptor = deepLinkInterceptor,
            inboxViewModel = HomeActivity.inboxViewModelOf(activity)
        )
    }
}
