/*
 * Animates one page forward; the clamp keeps page 4 of a 5-page pager in place.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage((pagerState.currentPage + 1).coerceAtMost(pagerState.pageCount - 1))
}
