/*
 * Holds a promotion countdown's values; every field is optional, defaulting to zero or null.
 */
package com.cydedor.commonui.ui.promotions.models

data class PromotionTimeCountDownData(
    val timer: Int = 0,
    val timerStart: Double = 0.0,
    val days: Long? = null,
    val hours: Long? = null,
    val minutes: Long? = null,
    val seconds: Long? = null
)
