/*
 * Shows a full-size web view of the rate-app URL, which is read from the home view model each time
 * this entry is composed.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams

class RateAppWebViewContent(
    private val activity: HomeActivity
) {
    @Composable
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SimpleWebView(
            params = WebViewLayoutParams.MATCH_PARENT,
            url = activity.homeViewModel.getRateAppUrl()
        )
    }
}
