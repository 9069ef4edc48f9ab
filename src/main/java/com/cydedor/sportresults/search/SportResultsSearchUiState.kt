/*
 * Holds the immutable state of the sport results search screen: the sport list, the selected
 * sport, a loading flag, the query, and both the full result set and its subset for one sport.
 */
package com.cydedor.sportresults.search

import com.cydedor.data.usecase.sport.common.SportData
import com.cydedor.sportresults.models.SportResultsCompetitionUiModel

data class SportResultsSearchUiState(
    val sports: List<SportData> = emptyList(),
    val selectedSportId: Long = 1L,
    val isLoading: Boolean = false,
    val query: String = "",
    val wholeOffer: List<SportResultsCompetitionUiModel> = emptyList(),
    val filteredBySportSearchOffer: List<SportResultsCompetitionUiModel> = emptyList(),
    val sportResultsSearchStartUiState: SportResultsSearchStartUiState = SportResultsSearchStartUiState()
)
