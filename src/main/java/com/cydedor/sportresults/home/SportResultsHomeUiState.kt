package com.cydedor.sportresults.home

import com.cydedor.sportresults.models.SportResultsCompetitionUiModel

/**
 * Screen state of the sport results home. resultOffer holds only the page last loaded;
 * isEmptyList marks that paging reached the end, so no further page is requested.
 */
data class SportResultsHomeUiState(
    val headerData: SportResultsHomeHeaderUiState = SportResultsHomeHeaderUiState(),
    val resultOffer: List<SportResultsCompetitionUiModel> = emptyList(),
    val isLoading: Boolean = false,
    val isEmptyList: Boolean = false,
    val isCalendarVisible: Boolean = false,
)
