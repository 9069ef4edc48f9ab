/*
 * Exposes the view model as a (TimeRange) -> Unit function that passes each chosen range to
 * updateTimeRange, usable wherever such a callback is expected.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

internal class TimeRangeUpdater(
    private val viewModel: SportsOfferViewModel
) : (TimeRange) -> Unit {

    override fun invoke(timeRange: TimeRange) {
        applyTimeRange(timeRange)
    }

    private fun applyTimeRange(timeRange: TimeRange) {
        viewModel.updateTimeRange(timeRange)
    }
}
