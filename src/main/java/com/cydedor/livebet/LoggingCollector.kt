/*
 * Prints each collected Int value to standard output with a fixed prefix.
 */
package com.cydedor.livebet

import kotlinx.coroutines.flow.FlowCollector

private object LoggingCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        println("Flow collected: $value")
    }
}
