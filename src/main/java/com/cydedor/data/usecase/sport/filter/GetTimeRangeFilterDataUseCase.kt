/*
 * Builds the time-range filter options for the current market, picking a list by the market
 * config's groupation id. The list is wrapped in a successful result, and no failure path exists
 * because every id maps to some list.
 */
package com.cydedor.data.usecase.sport.filter

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTimeRangeFilterDataUseCase @Inject constructor (
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<TimeRangeFilterData> {

    override suspend fun execute(): Result<TimeRangeFilterData, UIError> {

        // Each list keeps its order in the result; id 8 starts with THREE_HOURS and leaves out
        // ONE_HOUR.
        val defaultList: List<TimeRange> = when (marketConfig.groupationId) {
            8 -> listOf(
                TimeRange.THREE_HOURS,
                TimeRange.TODAY,
                TimeRange.TOMORROW,
                TimeRange.TWO_DAYS,
                TimeRange.THREE_DAYS,
                TimeRange.FOUR_DAYS,
                TimeRange.ALL_DAYS)
            // Only id 10 gets all eight ranges; any other id gets six, without TWO_DAYS and
            // FOUR_DAYS.
            10 -> listOf(
                TimeRange.TODAY,
                TimeRange.ONE_HOUR,
                TimeRange.THREE_HOURS,
                TimeRange.TOMORROW,
                TimeRange.TWO_DAYS,
                TimeRange.THREE_DAYS,
                TimeRange.FOUR_DAYS,
                TimeRange.ALL_DAYS
            )
            else -> listOf(
                TimeRange.TODAY,
                TimeRange.ONE_HOUR,
                TimeRange.THREE_HOURS,
                TimeRange.TOMORROW,
                TimeRange.THREE_DAYS,
                TimeRange.ALL_DAYS,
            )
        }

        // A new value is built on every call, and the singleton keeps no copy.
        val timeFilterData = TimeRangeFilterData(timeRangeList = defaultList)

        return Result.success(timeFilterData)
    }
}
