/*
 * A number entry that pairs an Int value with a color string.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

data class Lucky6NumberDetailData(
    val color: String,
    val value: Int,
)
