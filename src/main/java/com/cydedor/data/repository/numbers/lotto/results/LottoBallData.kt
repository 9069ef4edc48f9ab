/*
 * Immutable record of one ball message: the ball, smallest and highest balls, odd/even counts,
 * ball sums and next-message delay, each defaulting to 0.
 */
package com.cydedor.data.repository.numbers.lotto.results

data class LottoBallData(
    val messageNumber: Int = 0,
    val ball: Int = 0,
    val smallestBall: Int = 0,
    val highestBall: Int = 0,
    val oddBallsCount: Int = 0,
    val evenBallsCount: Int = 0,
    val sumOfAllBalls: Int = 0,
    val sumOfSmallestThreeBalls: Int = 0,
    val sumOfHighestThreeBalls: Int = 0,
    val sumOfSmallestFiveBalls: Int = 0,
    val sumOfHighestFiveBalls: Int = 0,
    val nextMessageDelay: Int = 0
)
