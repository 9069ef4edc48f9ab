package com.cydedor.livebet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Non-null ids stop here, so downstream collectors only ever receive null.
 */
private class NullMatchIdFilteredFlow(private val upstream: Flow<Long?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Only null match ids reach the downstream collector.
        upstream.collect(NullMatchIdFilter(collector))
    }
}
