package com.cydedor.livebet

import kotlinx.coroutines.flow.FlowCollector

internal class OpenedMatchIdMapper(private val collector: FlowCollector<Long?>) : FlowCollector<LiveViewState> {
    /**
     * Each state yields exactly one emission, so duplicate ids are passed on.
     */
    override suspend fun emit(value: LiveViewState) {
        // Propagate the opened match id downstream unchanged
        collector.emit(value.openedMatchId)
    }
}
