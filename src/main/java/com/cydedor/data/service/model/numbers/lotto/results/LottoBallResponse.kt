/*
 * Holds one lotto ball message as plain serializable data for kotlinx.serialization.
 */
package com.cydedor.data.service.model.numbers.lotto.results

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes and leaves that property
 * null.
 */
@Serializable
data class LottoBallResponse(
    val messageNumber: Int? = null,
    val ball: Int? = null,
    val smallestBall: Int? = null,
    val highestBall: Int? = null,
    val oddBallsCount: Int? = null,
    val evenBallsCount: Int? = null,
    val sumOfAllBalls: Int? = null,
    val sumOfSmallestThreeBalls: Int? = null,
    val sumOfHighestThreeBalls: Int? = null,
    val sumOfSmallestFiveBalls: Int? = null,
    val sumOfHighestFiveBalls: Int? = null,
    val nextMessageDelay: Int? = null
)
