/*
 * Wraps the ordered time-range options that the filter use case returns.
 */
package com.cydedor.data.usecase.sport.filter

data class TimeRangeFilterData (
    val timeRangeList: List<TimeRange>
)
