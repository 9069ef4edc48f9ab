package com.cydedor.sportresults.home

import com.cydedor.data.usecase.sport.common.MatchStatus
import com.cydedor.data.usecase.sport.common.SportData
import kotlin.time.Duration.Companion.days

/**
 * Header state: the day shown (start of day, in millis), the sports of that day and the selected
 * one (-1 is the favourites tab), the match status filter and the paging position. The day can go
 * back to minDate, three days before today, as far as the older results screen went.
 */
data class SportResultsHomeHeaderUiState(
    val selectedDate: Long = System.currentTimeMillis().getStartOfDay(),
    val minDate: Long = System.currentTimeMillis().getStartOfDay() - 3.days.inWholeMilliseconds,
    val sports: List<SportData> = emptyList(),
    val selectedSportId: Long = 1L,
    val favouritesUiDataModel: SportData = SportData(id = -1L, name = "", matchCount = 0),
    val matchStatusOptions: List<MatchStatus> = MatchStatus.entries,
    val selectedMatchStatus: MatchStatus = MatchStatus.ALL,
    val pageSize: Int = 10,
    val currentPage: Int = 0,
)
