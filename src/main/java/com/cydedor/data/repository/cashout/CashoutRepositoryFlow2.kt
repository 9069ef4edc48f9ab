/*
 * Wraps a flow and re-emits Unit once for every upstream value, through
 * CashoutRepositoryFlow3Collector.
 */
package com.cydedor.data.repository.cashout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CashoutRepositoryFlow2(private val source: Flow<Any?>): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(CashoutRepositoryFlow3Collector(collector))
    }

}
