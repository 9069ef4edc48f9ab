/*
 * Declares the eight time ranges the filter use case picks from for each market.
 */
package com.cydedor.data.usecase.sport.filter

enum class TimeRange{
    ONE_HOUR,
    THREE_HOURS,
    TODAY,
    TOMORROW,
    TWO_DAYS,
    THREE_DAYS,
    FOUR_DAYS,
    ALL_DAYS
}
