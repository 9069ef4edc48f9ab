/*
 * Exposes the view model as a plain (TimeRange) -> String function, so code that takes a lambda
 * can get each range's label from getTimeRangeString.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

internal class TimeRangeLabelProvider(
    private val viewModel: SportsOfferViewModel
) : (TimeRange) -> String {

    override fun invoke(timeRange: TimeRange): String {
        return timeRangeLabel(timeRange)
    }

    private fun timeRangeLabel(timeRange: TimeRange): String {
        return viewModel.getTimeRangeString(timeRange)
    }
}
