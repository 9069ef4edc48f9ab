/*
 * Adapts the view model to FlowCollector: each emitted draw goes straight to updateLuckyDraw, the
 * same path the socket collector in init uses.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.models.lucky.LuckyDraw
import kotlinx.coroutines.flow.FlowCollector

internal class LuckyDrawCollector(private val viewModel: Lucky6ViewModel): FlowCollector<LuckyDraw> {

    override suspend fun emit(value: LuckyDraw) {
        emitLuckyDraw(value)
    }

    private fun emitLuckyDraw(draw: LuckyDraw) {
        viewModel.updateLuckyDraw(draw)
    }
}
