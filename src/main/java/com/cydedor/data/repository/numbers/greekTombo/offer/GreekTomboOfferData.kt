/*
 * A serializable value for one Greek Tombo offer. Every field has a default, so it can be built or
 * decoded with any subset of its properties.
 */
package com.cydedor.data.repository.numbers.greekTombo.offer

import kotlinx.serialization.Serializable

/**
 * When keys are absent, kotlinx.serialization fills in these defaults. The two lists stay null
 * unless they are supplied.
 */
@Serializable
data class GreekTomboOfferData(
    val eventId: Long = 0,
    val gameId: Long = 0,
    val name: String? = null,
    val time: Long = 0,
    val extraRoundCode: String = "",
    val ballsTotalNumber: Long = 0,
    val ballsToDraw: Long = 0,
    val ballsToBet: Long = 0,
    val allowBetTimeBefore: Long = 0,
    val ballsToPick: Long = 0,
    val oddValues: List<GreekTomboOddValueData>? = null,
    val winerNumbers: List<GreekTomboNumberData>? = null
)
