/*
 * Animates the pager one page back, clamping at page 0.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.pager.PagerState

internal class ScrollToPreviousPageCoroutine (private val pager: PagerState) {
    suspend fun scroll() {
        val prevPageID = (pager.currentPage - 1).coerceAtLeast(0)
        pager.animateScrollToPage(prevPageID)
    }
}
