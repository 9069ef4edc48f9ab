/*
 * Request inputs for combination operations; every field has a default value, so callers pass only
 * what they need.
 */
package com.cydedor.data.repository.numbers.common

data class NumbersCombinationsParams(
    val gameType: String = "",
    val combinationToSave: List<Long> = emptyList(),
    val combinationToDeleteID: Long = 0,
    val sessionId: String = "",
    val userId: Long = 0,
)
