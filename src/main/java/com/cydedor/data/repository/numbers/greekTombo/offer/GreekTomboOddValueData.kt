/*
 * Serializable ball number paired with a value, where absent fields default to zero.
 */
package com.cydedor.data.repository.numbers.greekTombo.offer

import kotlinx.serialization.Serializable

@Serializable
data class GreekTomboOddValueData(
    val ballNumber: Long = 0,
    val value: Double = 0.0
)
