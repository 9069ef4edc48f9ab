/*
 * Collects the given StateFlow, discarding every value; since StateFlow collection never
 * completes, this suspends until cancelled.
 */
package com.cydedor.livebet

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.StateFlow

private class StateFlowObserver {

    suspend fun collectStates(liveBetOfferFlow: StateFlow<Result<Any?, *>>) {
        liveBetOfferFlow.collect(ResultDiscardingCollector)
    }
}
