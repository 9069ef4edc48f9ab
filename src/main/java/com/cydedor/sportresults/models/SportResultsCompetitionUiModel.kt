/*
 * Wraps a competition for display and by default builds one match UI model per match, each with
 * its formatted time and period labels.
 */
package com.cydedor.sportresults.models

import com.cydedor.data.usecase.sport.common.CompetitionData

/**
 * matches stays null when competition.matches is null, and isExpanded defaults to true.
 */
data class SportResultsCompetitionUiModel(
    val competition: CompetitionData,
    val matches: List<SportResultsMatchUiModel>? = competition.matches?.map { match ->
        SportResultsMatchUiModel(
            match = match,
            timeFormatted = match.formatResultsOverviewMatchTime(),
            periodLabels = match.getPeriodLabels()
        )
    },
    val isExpanded: Boolean = true
)
