/*
 * Serializable drawn-number record; each field has a default, so fields missing from the input
 * decode without error.
 */
package com.cydedor.data.service.model.numbers.lucky6.results

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6NumberResponse(
    var color: String = "",
    var value: Int = 0,
    var ordinal: Int = Int.MAX_VALUE,
    var bonusType: String = ""
)
