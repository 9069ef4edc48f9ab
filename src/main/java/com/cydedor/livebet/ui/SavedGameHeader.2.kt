package com.cydedor.livebet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.LiveViewState
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGameContainer

/**
 * Header for one odds group in the offer list; its content is empty.
 */
class SavedGameHeader(
    val item: LiveBetSubGameContainer,
    val match: LiveBetMatch,
    val uiState: State<LiveViewState>,
    val liveBetViewModel: LiveBetViewModel
) {
    @Composable
    fun LazyItemScope.SavedGameHeaderContent() {
    }
}
