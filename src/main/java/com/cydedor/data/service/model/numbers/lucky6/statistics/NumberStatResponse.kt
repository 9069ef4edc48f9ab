/*
 * Serializable record of one number's count and whole-number percentage.
 */
package com.cydedor.data.service.model.numbers.lucky6.statistics

import kotlinx.serialization.Serializable

@Serializable
data class NumberStatResponse(
    val number: String,
    val count: Int,
    val percent: Int
)
