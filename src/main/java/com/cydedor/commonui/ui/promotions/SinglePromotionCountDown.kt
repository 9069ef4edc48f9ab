/*
 * For one promotion, emits either its live countdown or a single default countdown value. A null
 * promotion, or one whose isTimer is false, gets the default value. A timer promotion is handed to
 * the view model's createCountDownFlow with the shared selector lambdas, and the resulting flow is
 * forwarded into the caller's collector until it completes or is cancelled.
 */
package com.cydedor.commonui.ui.promotions

import com.cydedor.commonui.ui.promotions.models.PromotionTimeCountDownData
import com.cydedor.data.repository.promotions.data.SinglePromotionData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class SinglePromotionCountDown(
    private val model: PromotionsViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PromotionTimeCountDownData>,
        promotion: SinglePromotionData?
    ) {
        collector.emitAll(
            if (promotion?.isTimer == true) {
                model.createCountDownFlow(
                    source = promotion,
                    isTimer = TimerPredicate.isTimer,
                    timerFrom = TimerFromSelector.timerFrom,
                    timerTo = TimerToSelector.timerTo
                )
            } else {
                flowOf(PromotionTimeCountDownData())
            }
        )
    }
}
