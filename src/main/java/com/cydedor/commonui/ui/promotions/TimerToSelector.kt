/*
 * Reads the countdown end string from a single promotion.
 */
package com.cydedor.commonui.ui.promotions

import com.cydedor.data.repository.promotions.data.SinglePromotionData

internal object TimerToSelector {
    val timerTo: (SinglePromotionData) -> String? = { it.timerTo }
}
