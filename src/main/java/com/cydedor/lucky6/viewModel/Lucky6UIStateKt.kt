/*
 * Helpers that summarise Lucky 6 results: how often each ball number from 1 to 48 and each of
 * eight colour groups appear across rounds, plus yes/no tests on one round's parity and sizes.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultRoundData
import com.cydedor.dto.mls6.Lucky6ResultRound

/**
 * Counts rounds that contain number i, not total hits, so (7, 3) means 7 was drawn in three
 * rounds; numbers never drawn are dropped and the rest go from least to most frequent.
 */
fun List<Lucky6ResultRound>.numbersByFrequency(): List<Pair<Int, Int>> {
    val result: MutableList<Pair<Int, Int>> = mutableListOf()

    (1..48).forEach { i ->
        var frequency = 0

                forEach { round ->
                    if (round.drawnBalls.any { it.number.value == i })
                        frequency++
                }

        result.add(Pair(i, frequency))
    }

    return result.filter { it.second > 0 }.sortedBy { it.second }
}

fun List<Lucky6ResultRound>.colorsByFrequency(): List<Pair<Int, Int>> {
    val result: MutableList<Pair<Int, Int>> = mutableListOf()

    (1..8).forEach { i ->
        var frequency = 0
        // Only each round's first ball counts, grouped by (n - 1) % 8 + 1, so ball 9 falls in
        // group 1 and ball 16 in group 8; first() expects at least one ball.
        forEach { round ->
            if ((round.drawnBalls.first().number.value - 1) % 8 + 1 == i) {
                frequency++
            }
        }

        result.add(Pair(i, frequency))
    }

    // All eight groups stay, zeros included, in group order.
    return result
}

fun Lucky6ResultRoundData.firstEven(): Boolean {
    return this.drawnBalls.first().number.value.isEven()
}

fun Lucky6ResultRoundData.moreEven(): Boolean {
    // Needs a strict majority, so six balls need at least four even (6 / 2 = 3).
    return this.drawnBalls.count { it.number.value.isEven() } > this.drawnBalls.size/2
}

fun Lucky6ResultRoundData.sum5GreaterThan(num: Double): Boolean {
    // Adds the first five balls in draw order.
    return this.drawnBalls.map { it.number.value }.take(5).sum() > num
}

fun Lucky6ResultRoundData.firstGreaterThan(num: Double): Boolean {
    return this.drawnBalls.first().number.value > num
}

fun Int.isEven(): Boolean {
    return this % 2 == 0
}
