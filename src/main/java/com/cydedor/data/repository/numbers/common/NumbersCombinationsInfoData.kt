/*
 * Holds the combination list, an optional favorite and the response status.
 */
package com.cydedor.data.repository.numbers.common

data class NumbersCombinationsInfoData(
    val combinations: List<NumbersCombinationData>,
    val favoriteCombination: NumbersCombinationData?,
    val status: String,
)
