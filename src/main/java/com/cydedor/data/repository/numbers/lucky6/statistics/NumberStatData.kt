/*
 * One statistic entry: a number as text, its count and its percent.
 */
package com.cydedor.data.repository.numbers.lucky6.statistics

data class NumberStatData(
    val number: String,
    val count: Int,
    val percent: Int
)
