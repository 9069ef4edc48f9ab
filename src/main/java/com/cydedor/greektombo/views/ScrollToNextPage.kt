/*
 * Animates the pager one page forward. The target is capped at the last page, so calling this on
 * the last page stays put.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.pager.PagerState
import kotlin.ranges.coerceAtMost

class ScrollToNextPage(
    private val pagerState: PagerState
        ) {
        suspend operator fun invoke(){
            val next = (pagerState.currentPage + 1)
                .coerceAtMost(pagerState.pageCount - 1)
            pagerState.animateScrollToPage(next)
        }
}
