/*
 * Suspends while animating the pager from its current page back one page.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

import androidx.compose.foundation.pager.PagerState

class PagerScrollToPrevious(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(
            page = pagerState.currentPage - 1
        )
    }
}
