package com.cydedor.lotto.screens.game

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Animates the pager to the next page, staying on the last one
internal class LottoGameViewsNextPageScroller(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    suspend fun scroll() {
        // Clamping at pageCount - 1 keeps the last page in place; with pageCount 0 the target
        // becomes -1.
        val next = (pagerState.currentPage + 1).coerceAtMost(pagerState.pageCount - 1)
        pagerState.animateScrollToPage(next)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        scroll()
    }
}
