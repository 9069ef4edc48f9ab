/*
 * One odd on a draw; its id and gameId may be null.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

data class Lucky6OddData(
    val id: Long?,
    val value: Int,
    val ordinal: Int,
    val gameId: Long?,
)
