/*
 * Holds a Lucky6 statistics result as seven NumberStatResponse lists plus an integer draw type id.
 */
package com.cydedor.data.service.model.numbers.lucky6.statistics

import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so kotlinx.serialization rejects input missing any
 * key.
 */
@Serializable
data class Lucky6StatisticResponse(
    val frequentNumbers: List<NumberStatResponse>,
    val rareNumbers: List<NumberStatResponse>,
    val firstColor: List<NumberStatResponse>,
    val firstOddEven: List<NumberStatResponse>,
    val firstFiveOddEven: List<NumberStatResponse>,
    val firstFiveSum: List<NumberStatResponse>,
    val first24: List<NumberStatResponse>,
    val drawTypeId: Int
)
