/*
 * Counts down the seconds left for betting on one draw into the shared state, once a second, and
 * calls onFinished when the count reaches zero.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.runtime.MutableIntState
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Counts the seconds left for betting on the draw once a second and calls onFinished when none are left
internal class LottoGameViewsCountdownCollector(
    private val drawData: LottoDrawData,
    private val onFinished: () -> Unit,
    private val state: MutableIntState
) : FlowCollector<Any?> {
    suspend fun countdown(value: Long) {
        // If the count is already zero or below, this returns without calling onFinished.
        if (state.intValue <= 0) return

        delay(1000L)
        while (true) {
            // For a draw 100000 ms ahead with allowBetTimeBefore 30, this gives (100000 - 30000) /
            // 1000 = 70.
            val remaining = ((drawData.time - System.currentTimeMillis() - drawData.allowBetTimeBefore * 1000L) / 1000).toInt()
            state.intValue = remaining.coerceAtLeast(0)
            if (state.intValue <= 0) break
            if (state.intValue <= 0) return
            delay(1000L)
        }
        onFinished()
    }

    override suspend fun emit(value: Any?) {
        countdown((value as Number).toLong())
    }

}
