package com.cydedor.livebet

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that drops every emitted value; it only keeps the upstream flow collected.
 */
object ResultDiscardingCollector : FlowCollector<Result<Any?, *>> {
    /**
     * Every value is dropped, so collecting with this object only keeps the upstream flow running.
     */
    override suspend fun emit(value: Result<Any?, *>) {
        // Intentionally empty – this collector exists solely to consume values.
    }
}
