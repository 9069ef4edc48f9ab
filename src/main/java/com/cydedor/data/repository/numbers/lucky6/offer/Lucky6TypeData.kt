/*
 * Holds a draw type's settings immutably; enable may be null, unlike active, and dailyStart and
 * dailyEnd are lists of integers.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

data class Lucky6TypeData(
    val id: Long,
    val enable: Boolean?,
    val code: String,
    val dailyStart: List<Int>,
    val dailyEnd: List<Int>,
    val days: List<String>,
    val intervalSec: Int,
    val payBeforeSec: Int,
    val active: Boolean
)
