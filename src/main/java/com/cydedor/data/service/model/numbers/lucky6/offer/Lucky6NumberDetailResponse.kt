/*
 * Pairs a number's value with its color; a missing key decodes as empty text or zero.
 */
package com.cydedor.data.service.model.numbers.lucky6.offer

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6NumberDetailResponse(
    val color: String = "",
    val value: Int = 0
)
