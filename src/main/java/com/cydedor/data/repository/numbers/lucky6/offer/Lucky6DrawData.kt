/*
 * One Lucky6 draw with its optional type, status, odds and games.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

data class Lucky6DrawData(
    val id: Long,
    val round: Long,
    val time: Long,
    val type: Lucky6TypeData?,
    val status: String,
    val odds: List<Lucky6OddData>,
    val games: List<Lucky6GameData>,
)
