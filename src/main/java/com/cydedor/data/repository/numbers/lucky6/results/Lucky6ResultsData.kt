/*
 * Wraps the list of result rounds, which is an empty list when none is passed.
 */
package com.cydedor.data.repository.numbers.lucky6.results

data class Lucky6ResultsData(
    val results: List<Lucky6ResultRoundData> = listOf()
)
