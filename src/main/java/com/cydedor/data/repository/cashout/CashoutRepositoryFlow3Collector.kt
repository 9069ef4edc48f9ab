/*
 * Adapts a Unit collector to accept values of any type, forwarding one Unit for each value
 * received.
 */
package com.cydedor.data.repository.cashout

import kotlinx.coroutines.flow.FlowCollector

class CashoutRepositoryFlow3Collector<T>(private val collector: FlowCollector<Unit>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Unit)
    }

}
