/*
 * Turns a Long flow into a countdown. Each emission starts a loop that runs once per second,
 * recomputes the seconds left from the draw time, writes them into the shared int state and
 * reports them, then stops at zero.
 */
package com.cydedor.lucky6.ui.screens.game.views

import androidx.compose.runtime.MutableIntState
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6DrawData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each emission, counts down the seconds left until the draw once per second,
 * reporting every tick and calling [onFinished] when zero is reached.
 */
internal class CountdownCollector(
    private val data: Lucky6DrawData?,
    private val skipOffset: Boolean,
    private val onTick: (Int) -> Unit,
    private val onFinished: () -> Unit,
    private val secondsLeft: MutableIntState,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // A finished countdown ignores any later emissions.
        if (secondsLeft.intValue <= 0) {
            return
        }
        delay(1000L)
        while (true) {
            // Recomputed from the clock, so slow ticks don't add drift. For example, a draw 75,000
            // ms away gives 75 - 15 = 60.
            secondsLeft.intValue =
                (if (data != null) ((data.time - System.currentTimeMillis()) / 1000).toInt() else 0) -
                    (if (skipOffset) 0 else 15)
            onTick(secondsLeft.intValue)
            // A negative result is clamped to 0 and reported once more before onFinished.
            if (secondsLeft.intValue <= 0) {
                secondsLeft.intValue = 0
                onTick(secondsLeft.intValue)
                onFinished()
            }
            if (secondsLeft.intValue <= 0) {
                return
            }
            delay(1000L)
        }
    }
}
