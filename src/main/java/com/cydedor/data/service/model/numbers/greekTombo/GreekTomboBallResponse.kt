package com.cydedor.data.service.model.numbers.greekTombo

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes, and callers must
 * handle null for each value.
 */
@Serializable
data class GreekTomboBallResponse(
    val messageNumber: Int? = null,
    val ball: Int? = null,
    val smallestBall: Int? = null,
    val highestBall: Int? = null,
    val oddBallsCount: Int? = null,
    val evenBallsCount: Int? = null,
    val sumOfAllBalls: Int? = null, // sum of all drawn balls
    val sumOfSmallestThreeBalls: Int? = null, // sum of 3 smallest balls
    val sumOfHighestThreeBalls: Int? = null, // sum of 3 highest balls
    val sumOfSmallestFiveBalls: Int? = null, // sum of 5 smallest balls drawn
    val sumOfHighestFiveBalls: Int? = null, // sum of 5 highest balls
    val nextMessageDelay: Int? = null
)
