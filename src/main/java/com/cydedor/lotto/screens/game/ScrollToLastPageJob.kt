/*
 * Animates the pager back one page, and stays on page 0 when already there.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToLastPage(pagerState: PagerState) {
    pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceAtLeast(0))
}
