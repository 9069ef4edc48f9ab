/*
 * Keeps the view model's current draw in step with the pager page by collecting page changes.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.cydedor.lotto.LottoViewModel

private suspend fun collectDrawIndex(
    pagerState: PagerState,
    viewModel: LottoViewModel
) {
    // snapshotFlow emits only when currentPage changes, and collect suspends until the coroutine
    // is cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect(
            DrawIndexCollector(viewModel)
        )
}
