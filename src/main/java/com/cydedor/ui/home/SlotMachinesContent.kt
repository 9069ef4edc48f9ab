package com.cydedor.ui.home

import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cydedor.commonui.ui.base.ScrollAwareWebView
import com.cydedor.commonui.ui.scaffold.SimpleWebView

/**
 * Renders the slot machines page via a [SimpleWebView] that also
 * configures the [ScrollAwareWebView] scroll direction listener.
 */
internal class SlotMachinesContent(
    private val activity: HomeActivity,
) {

    @Composable
    fun renderSlotMachines(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val slotMachinesUrl = activity.homeViewModel.getSlotMachinesUrl()
        SimpleWebView(url = slotMachinesUrl, onViewCreated = {
            configureWebView(activity, this)
        })
    }

    /** Disables the hardware layer and toggles the navigation tabs on scroll. */
    private fun configureWebView(activity: HomeActivity, webView: ScrollAwareWebView) {
        // Sets no layer, so the web view draws without an offscreen hardware or software layer.
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        // Runs once when the web view is created; the listener holds the activity for the view's
        // lifetime.
        webView.setOnCustomScrollChangeListener { direction ->
            onScrollDirectionChanged(activity, direction)
        }
    }

    private fun onScrollDirectionChanged(
        activity: HomeActivity,
        direction: ScrollAwareWebView.ScrollDirection,
    ) {
        // Scrolling up shows the tabs and scrolling down hides them; any other direction changes
        // nothing.
        when (direction) {
            ScrollAwareWebView.ScrollDirection.UP -> {
                activity.homeViewModel.setNavigationTabsVisibility(true)
            }

            ScrollAwareWebView.ScrollDirection.DOWN -> {
                activity.homeViewModel.setNavigationTabsVisibility(false)
            }

            else -> Unit // other directions leave the tabs unchanged
        }
    }
}
