/*
 * Mutable ball record whose fields all have defaults, so it can be built with no arguments.
 */
package com.cydedor.data.repository.numbers.lucky6.results

data class Lucky6NumberData(
    var color: String = "",
    var value: Int = 0,
    var ordinal: Int = 0,
    var bonusType: String = ""
)
