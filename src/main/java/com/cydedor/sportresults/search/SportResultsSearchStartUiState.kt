/*
 * Immutable search start state with default tips and empty suggestion and query lists.
 */
package com.cydedor.sportresults.search

data class SportResultsSearchStartUiState(
    val tipsRes: List<Int> = defaultTipsRes,
    val suggestions: List<String> = emptyList(),
    val latestQueries: List<String> = emptyList(),
)
