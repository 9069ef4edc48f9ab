package com.cydedor.lotto.screens.game

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Animates the pager to the previous page, staying on the first one
internal class LottoGameViewsPreviousPageScroller(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    suspend fun scroll() {
        // Clamping at 0 means that on the first page this animates to page 0 and does not move.
        pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceAtLeast(0))
    }

    override suspend fun invoke(scope: CoroutineScope) {
        scroll()
    }
}
