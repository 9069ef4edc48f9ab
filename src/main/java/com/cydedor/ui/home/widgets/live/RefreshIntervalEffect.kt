/*
 * A callable effect that, when run from a coroutine, tells the live-bet view model to start its
 * lifecycle-based refresh interval.
 */
package com.cydedor.ui.home.widgets.live

import com.cydedor.livebet.LiveBetViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshIntervalEffect(
    private val model: LiveBetViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.initRefreshIntervalBasedOnLifecycle(true);
    }
}
