/*
 * Returns a navigation destination body that asks the home view model for the betting statistics
 * URL and loads that page in a web view that fills its parent.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams

fun BettingStatisticsWebContent(
    activity: HomeActivity
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {

    val url = with(activity.homeViewModelOf()) {
        getBettingStatisticsUrl()
    }

    SimpleWebView(
        params = WebViewLayoutParams.MATCH_PARENT,
        url = url
    )
}
