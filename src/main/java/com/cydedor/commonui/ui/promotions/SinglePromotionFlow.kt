/*
 * Exposes the promotions state as a flow of just its singlePromotion, possibly null. Each upstream
 * state is forwarded through a wrapping collector, with no filtering or deduplication, so every
 * state change yields an emission.
 */
package com.cydedor.commonui.ui.promotions

import com.cydedor.data.repository.promotions.data.SinglePromotionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SinglePromotionFlow(
    private val upstream: Flow<PromotionsViewState>
) : Flow<SinglePromotionData?> {
    override suspend fun collect(collector: FlowCollector<SinglePromotionData?>) {
        upstream.collect(SinglePromotionCollector(collector))
    }

    private class SinglePromotionCollector(
        private val collector: FlowCollector<SinglePromotionData?>
    ) : FlowCollector<PromotionsViewState> {
        override suspend fun emit(value: PromotionsViewState) {
            collector.emit(value.singlePromotion)
        }
    }
}
