/*
 * Serializable number entry, where a missing color stays null and missing numbers are zero.
 */
package com.cydedor.data.repository.numbers.greekTombo.offer

import kotlinx.serialization.Serializable

@Serializable
data class GreekTomboNumberData(
    val color: String? = null,
    val ordinal: Int = 0,
    val value: Int = 0
)
