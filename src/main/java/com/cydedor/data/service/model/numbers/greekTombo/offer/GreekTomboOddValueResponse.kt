/*
 * Pairs a ball number with a double value; a missing field decodes as zero.
 */
package com.cydedor.data.service.model.numbers.greekTombo.offer

import kotlinx.serialization.Serializable

@Serializable
data class GreekTomboOddValueResponse(
    val ballNumber: Long = 0L,
    val value: Double = 0.0
)
