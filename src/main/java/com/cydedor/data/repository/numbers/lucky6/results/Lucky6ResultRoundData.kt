/*
 * Groups one round's number and time with the list of balls drawn in it.
 */
package com.cydedor.data.repository.numbers.lucky6.results

data class Lucky6ResultRoundData(
    val round: Long,
    val time: Long,
    val drawnBalls: List<Lucky6ResultPartData>
)
