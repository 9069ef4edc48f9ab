/*
 * Holds one statistics entry: a round count, a start timestamp, six integer lists and per-ball
 * counts, all defaulting to zero or empty.
 */
package com.cydedor.data.repository.numbers.common.statistics

/**
 * The mapper passes its arguments by position, so reordering these lists would silently swap their
 * contents.
 */
data class NumbersStatisticData(
    val numberOfRounds : Int = 0,
    val statisticsStartDate : Long = 0,
    val ballsMin2PickStatistics : List<Int> = listOf(),
    val ballsMin5PickStatistics : List<Int> = listOf(),
    val ballsMax2PickStatistics : List<Int> = listOf(),
    val ballsMin3PickStatistics : List<Int> = listOf(),
    val ballsMax3PickStatistics : List<Int> = listOf(),
    val ballsMax5PickStatistics : List<Int> = listOf(),
    val ballPickStatistics : List<BallPickStatisticData> = listOf()
)
