/*
 * Reads the countdown start string from a single promotion.
 */
package com.cydedor.commonui.ui.promotions

import com.cydedor.data.repository.promotions.data.SinglePromotionData

internal object TimerFromSelector {
    val timerFrom: (SinglePromotionData) -> String? = { it.timerFrom }
}
