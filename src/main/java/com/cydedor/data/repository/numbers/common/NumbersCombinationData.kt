/*
 * Repository-side model of one saved number combination; only isFavoriteCombination can change
 * after construction.
 */
package com.cydedor.data.repository.numbers.common

data class NumbersCombinationData(
    val gameType: String,
    val id: Long,
    val userId: Long,
    val sessionId: String,
    var isFavoriteCombination: Boolean,
    val combination: List<Int>,
    val favoriteCombinationID: Long,
)
