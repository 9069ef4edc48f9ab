/*
 * Holds the inputs for marking a favorite combination, each with an empty or zero default;
 * isFavoriteCombination is the only mutable field.
 */
package com.cydedor.data.repository.numbers.common.favorites

data class SetNumbersFavoriteParams(
    val gameType: String = "",
    val id: Long = 0,
    val userId: Long = 0,
    val sessionId: String = "",
    var isFavoriteCombination: Boolean = false,
    val combination: List<Int> = emptyList(),
    val favoriteCombinationID: Long = 0
)
