/*
 * Serializable draw round with number, time and drawn balls; each field falls back to zero or
 * empty when missing.
 */
package com.cydedor.data.service.model.numbers.lucky6.results

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6ResultRoundResponse(
    val round: Long = 0,
    val time: Long = 0,
    val drawnBalls: List<Lucky6ResultPartResponse> = emptyList()
)
