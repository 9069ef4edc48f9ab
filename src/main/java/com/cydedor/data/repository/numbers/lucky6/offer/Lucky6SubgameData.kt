/*
 * Holds one subgame as an immutable value, carrying its number detail, win status and oddValue.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

data class Lucky6SubgameData(
    val id: Long,
    val name: String,
    val description: String,
    val number: Lucky6NumberDetailData,
    val winStatusId: Long,
    val winStatus: String,
    val oddValue: Double
)
