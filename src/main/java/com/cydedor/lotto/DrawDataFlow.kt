/*
 * Wraps a flow of draw data so that collecting it loads each received draw into the view model,
 * then emits a Unit signal to the downstream collector.
 */
package com.cydedor.lotto

import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrawDataFlow(private val flow: Flow<LottoDrawData>, private val viewModel: LottoViewModel):
    Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(object: FlowCollector<LottoDrawData> {
            override suspend fun emit(value: LottoDrawData) {
                // Runs to completion before the downstream signal is sent.
                viewModel.getDataForSelectedDraw(value)
                collector.emit(Unit)
            }
        })
    }
}
