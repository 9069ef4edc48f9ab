/*
 * Suspends while animating the pager from its current page to the next one.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

import androidx.compose.foundation.pager.PagerState

class PagerScrollToNext(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(
            page = pagerState.currentPage + 1
        )
    }
}
