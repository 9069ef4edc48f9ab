package com.cydedor.livebet

import kotlinx.coroutines.flow.FlowCollector

internal class NullMatchIdFilter(private val collector: FlowCollector<Long?>) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        // Emit only null values downstream; non-null values are ignored.
        if (value == null) {
            // The value is always null here, and repeated nulls are forwarded each time.
            collector.emit(value)
        }
    }
}
