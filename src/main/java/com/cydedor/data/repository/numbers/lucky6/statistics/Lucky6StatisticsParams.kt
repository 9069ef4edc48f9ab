/*
 * Statistics query parameters; both default to empty strings when omitted.
 */
package com.cydedor.data.repository.numbers.lucky6.statistics

data class Lucky6StatisticsParams (
    val numberOfDecimals: String = "",
    val drawType: String = ""
)
