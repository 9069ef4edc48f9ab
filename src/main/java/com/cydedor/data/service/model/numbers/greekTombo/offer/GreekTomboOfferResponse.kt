/*
 * Holds one decoded offer as plain values, with its two nested lists kept in their own response
 * types.
 */
package com.cydedor.data.service.model.numbers.greekTombo.offer

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so a missing key decodes to zero or null rather than failing.
 */
@Serializable
data class GreekTomboOfferResponse(
    val eventId: Long = 0L,
    val gameId: Long = 0L,
    val name: String? = null,
    val time: Long = 0L,
    val extraRoundCode: String? = null,
    val ballsTotalNumber: Long = 0L,
    val ballsToDraw: Long = 0L,
    val ballsToBet: Long = 0L,
    val allowBetTimeBefore: Long = 0L,
    val ballsToPick: Long = 0L,
    val oddValues: List<GreekTomboOddValueResponse>? = null,
    val winerNumbers: List<GreekTomboNumberResponse>? = null
)
