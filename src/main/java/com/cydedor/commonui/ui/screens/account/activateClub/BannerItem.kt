/*
 * Draws the screen's banners as a lazy list item, reading the shared view state during composition
 * and passing both banner lists to the common banner widget.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.commonui.ui.base.BaseBannerWidget

internal class BannerItem(private val srState: State<ActivateClubViewState>) {

    @Composable
    fun LazyItemScope.content() {
        // Reading the state's value here makes the item recompose whenever the state changes.
        val state = srState.value
        // When the main banners are empty, nothing is drawn, even if small banners exist.
        if (state.banners.isNotEmpty()) {
            BaseBannerWidget(
                banners = state.banners,
                additionalBanners = state.smallBanners,
                onBannerClick = ::onBannerClick
            )
        }
    }

    // Banner clicks are ignored on this screen.
    private fun onBannerClick(link: String) {
    }
}
