/*
 * Animates the pager one page back. The target is clamped at page 0, so calling this on the first
 * page stays there.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.pager.PagerState
import kotlin.ranges.coerceAtLeast

class ScrollToPreviousPage(
    private val pagerState: PagerState
) {
    suspend operator fun invoke(){
        val previous = (pagerState.currentPage - 1)
            .coerceAtLeast(0)

        pagerState.animateScrollToPage(previous)
    }
}
