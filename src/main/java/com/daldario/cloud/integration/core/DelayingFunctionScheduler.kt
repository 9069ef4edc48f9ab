/*
 * Runs each function only after maxDelay ms have passed since the previous one finished, blocking
 * the calling thread meanwhile.
 */
package com.daldario.cloud.integration.core

import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

@Deprecated("integration")
class DelayingFunctionScheduler(private val maxDelay: Long): FunctionScheduler {

    private var lastEventTime: Long = 0

    override fun schedule(function: ()->Unit) {
        val now = System.currentTimeMillis()
        // With maxDelay 500 and the last run ending 200 ms ago, this waits 300 ms; the first call,
        // measured from 0, waits nothing.
        val delay = maxDelay - (now - lastEventTime)
        val timeout = max(0L, delay)
        runBlocking {
            delay(timeout)
        }
        try {
            function.invoke()
        } finally {
            lastEventTime = System.currentTimeMillis()
        }

    }
}
