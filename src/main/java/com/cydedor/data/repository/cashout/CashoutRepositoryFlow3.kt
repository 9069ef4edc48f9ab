/*
 * Wraps a flow and emits Unit for each value the source emits, discarding the values themselves.
 */
package com.cydedor.data.repository.cashout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CashoutRepositoryFlow3(private val source: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(CashoutRepositoryFlow3Collector(collector))
    }

}
