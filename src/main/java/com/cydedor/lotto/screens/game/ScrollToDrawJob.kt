/*
 * Moves the pager to the page holding the given draw, matched by eventId. It does nothing for a
 * null draw.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.pager.PagerState
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun scrollToDraw(
    data: LottoDrawData?,
    pagerState: PagerState,
    pagerRounds: Ref.ObjectRef<List<LottoDrawData>>
) {
    if (data == null) return

    // The search runs on Dispatchers.Default, over the list the ref holds at that moment.
    val index = withContext(Dispatchers.Default) {
        pagerRounds.element.indexOfFirst {
            it.eventId == data.eventId
        }
    }
    if (index != -1) {
        pagerState.scrollToPage(index)
    }
}
