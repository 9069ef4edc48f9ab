/*
 * Tells whether a single promotion has a countdown timer.
 */
package com.cydedor.commonui.ui.promotions

import com.cydedor.data.repository.promotions.data.SinglePromotionData

internal object TimerPredicate {
    val isTimer: (SinglePromotionData) -> Boolean = { it.isTimer }
}
