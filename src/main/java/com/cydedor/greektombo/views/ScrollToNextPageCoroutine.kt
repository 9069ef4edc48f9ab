/*
 * Animates the pager one page forward, staying on the last page when already there.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.pager.PagerState

internal class ScrollToNextPageCoroutine(
    private val pager: PagerState
) {
    suspend fun scroll() {
        val nextPageID = (pager.currentPage + 1).coerceAtMost(pager.pageCount - 1)
        pager.animateScrollToPage(nextPageID)
    }
}
