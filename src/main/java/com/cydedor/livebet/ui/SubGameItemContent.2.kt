package com.cydedor.livebet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGameContainer

/**
 * Row body for one odds group; its content is empty.
 */
class SubGameItemContent(
    val item: LiveBetSubGameContainer,
    val match: LiveBetMatch,
    val liveBetViewModel: LiveBetViewModel
) {
    @Composable
    fun LazyItemScope.composeSubGameItem() {

    }

}
