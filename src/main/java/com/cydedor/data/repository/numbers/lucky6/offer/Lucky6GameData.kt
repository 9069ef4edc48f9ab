/*
 * One game offered on a draw, linked back to it by drawId, with its subgames.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

data class Lucky6GameData(
    val id: Long,
    val name: String,
    val description: String,
    val drawId: Long,
    val specialOddValue: Double,
    val subgames: List<Lucky6SubgameData>,
)
