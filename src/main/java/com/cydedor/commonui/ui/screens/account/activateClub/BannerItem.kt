package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.commonui.ui.base.BaseBannerWidget

internal class BannerItem(private val srState: State<ActivateClubSrUiState>) {

    @Composable
    fun LazyItemScope.content() {
        val state = srState.value
        if (state.banners.isNotEmpty()) {
            BaseBannerWidget(
                large = state.banners,
                small = state.smallBanners,
                onClick = ::onBannerClick
            )
        }
    }

    // Banner clicks are ignored on this screen.
    private fun onBannerClick(it: String) {
    }
}
