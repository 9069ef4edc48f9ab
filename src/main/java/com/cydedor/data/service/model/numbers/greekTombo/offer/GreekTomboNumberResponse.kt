/*
 * Serializable number entry; any field absent from the input decodes as a null color or a zero
 * ordinal and value.
 */
package com.cydedor.data.service.model.numbers.greekTombo.offer

import kotlinx.serialization.Serializable

@Serializable
data class GreekTomboNumberResponse(
    val color: String? = null,
    val ordinal: Int = 0,
    val value: Int = 0
)
