/*
 * Holds the mapped Lucky6 statistics: seven lists of NumberStatData, one per statistic category,
 * plus the draw type as an Int.
 */
package com.cydedor.data.repository.numbers.lucky6.statistics

data class Lucky6StatisticData(
    val frequentNumbers: List<NumberStatData>,
    val rareNumbers: List<NumberStatData>,
    val firstColor: List<NumberStatData>,
    val firstOddEven: List<NumberStatData>,
    val firstFiveOddEven: List<NumberStatData>,
    val firstFiveSum: List<NumberStatData>,
    val first24: List<NumberStatData>,
    val drawType: Int

)
