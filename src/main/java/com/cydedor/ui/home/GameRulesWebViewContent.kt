/*
 * Shows the game rules page in a full-width web view whose address comes from the home view model.
 */
package com.cydedor.ui.home

import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.cydedor.commonui.ui.base.ScrollAwareWebView
import com.cydedor.commonui.ui.scaffold.SimpleWebView

internal class GameRulesWebViewContent(
    private val activity: HomeActivity
) {
    @Composable
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The URL is read from the view model each time this content composes, while the layout is
        // applied in onViewCreated, where the created ScrollAwareWebView is the receiver.
        SimpleWebView(
            modifierBuilder = { it.fillMaxWidth() },
            onViewCreated = {
                setFullWidthLayout(this)
            },
            url = activity.homeViewModel.getGameRulesUrl()
        )
    }

    private fun setFullWidthLayout(webView: ScrollAwareWebView) {
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
