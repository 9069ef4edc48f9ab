package com.cydedor.livebet.ui

import androidx.compose.runtime.State
import com.cydedor.livebet.LiveViewState
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGameContainer

class SavedGamesComparator(
    private val match: LiveBetMatch,
    private val uiState: State<LiveViewState>
) : Comparator<LiveBetSubGameContainer> {
    /**
     * Treats every pair as equal, so a stable sort leaves the odds groups in their original order.
     */
    override fun compare(o1: LiveBetSubGameContainer, o2: LiveBetSubGameContainer): Int {
        return 0
    }
}
