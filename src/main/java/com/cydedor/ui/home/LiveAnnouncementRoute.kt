/*
 * Composes the live announcement screen with the view model obtained from the activity, and the
 * back stack entry is not read.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cydedor.livebet.ui.LiveAnnouncementScreen

class LiveAnnouncementRoute(private val activity: HomeActivity) {
    @Composable
    fun AnimatedContentScope.liveAnnouncementContent(backStackEntry: NavBackStackEntry) {
        LiveAnnouncementScreen(HomeActivity.liveAnnouncementViewModelOf(activity))
    }
}
