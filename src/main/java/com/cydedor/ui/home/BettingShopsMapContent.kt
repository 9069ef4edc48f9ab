package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cydedor.commonui.ui.scaffold.SimpleWebView

/**
 * Renders the betting shops map page via a [SimpleWebView] reading the
 * URL from [activity].
 */
internal class BettingShopsMapContent(
    private val activity: HomeActivity,
) {

    /**
     * No route arguments are used; the page is defined only by the URL held in the home ViewModel.
     */
    @Composable
    fun renderBettingShopsMap(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The URL is read at composition time, so a later change in the ViewModel shows only after
        // recomposition.
        SimpleWebView(url = activity.homeViewModel.getBettingShopsMapUrl())
    }
}
