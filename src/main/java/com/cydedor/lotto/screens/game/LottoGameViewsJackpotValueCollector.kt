package com.cydedor.lotto.screens.game

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

// Stores each emitted jackpot value in the given state
internal class LottoGameViewsJackpotValueCollector(private val state: MutableIntState) :
    FlowCollector<Any?> {
    suspend fun storeValue(jackpot: Int) {
        state.intValue = jackpot
    }

    override suspend fun emit(value: Any?) {
        // Non-Number emissions throw ClassCastException, and Long values are truncated to Int.
        storeValue((value as Number).toInt())
    }

}
