/*
 * Maps each live view state from the wrapped flow to its opened match id, passing nulls through
 * unchanged.
 */
package com.cydedor.livebet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class OpenedMatchIdFlow(private val liveStateFlow: Flow<LiveViewState>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        liveStateFlow.collect(OpenedMatchIdMapper(collector))
    }
}
