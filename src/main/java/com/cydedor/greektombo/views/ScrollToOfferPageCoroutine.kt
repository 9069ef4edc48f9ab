/*
 * Jumps the pager, without animation, to the page of the given offer in the list.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.pager.PagerState
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData

internal class ScrollToOfferPageCoroutine(
    private val list: List<GreekTomboOfferData>,
    private val data: GreekTomboOfferData?,
    private val pager: PagerState
) {
    suspend fun scroll() {
        val pageID = list.indexOf(data)
        // indexOf gives -1 for a null offer or one not in the list, so the pager stays where it
        // is.
        if (pageID < 0 || pageID >= list.count()) {
            return
        }
        pager.scrollToPage(pageID)
    }

}
