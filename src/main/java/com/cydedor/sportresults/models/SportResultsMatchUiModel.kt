/*
 * Pairs a match with its display time text and its period labels.
 */
package com.cydedor.sportresults.models

import com.cydedor.data.usecase.sport.common.MatchData

data class SportResultsMatchUiModel(
    val match: MatchData,
    val timeFormatted: String,
    val periodLabels: List<Pair<String, Int?>>
)
