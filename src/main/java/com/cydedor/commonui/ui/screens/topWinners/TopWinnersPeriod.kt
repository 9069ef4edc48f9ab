package com.cydedor.commonui.ui.screens.topWinners

import androidx.annotation.StringRes
import com.cydedor.commonui.StringResources

/**
 * Periods of the top-winners lists; the chooser shows one tab per entry in this order.
 */
enum class TopWinnersPeriod(@StringRes val labelRes: Int) {
    WEEKLY(StringResources.weekly),
    MONTHLY(StringResources.monthly),
    YEARLY(StringResources.yearly)
}
