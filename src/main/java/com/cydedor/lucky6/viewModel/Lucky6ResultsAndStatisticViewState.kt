/*
 * Immutable results and statistics state holding optional results, optional statistics and the
 * active statistics tab; every field defaults to null.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsData
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticData
import com.cydedor.lucky6.ui.screens.statisticsandresults.StatisticsTab

data class Lucky6ResultsAndStatisticViewState(
    val results: Lucky6ResultsData? = null,
    val statistics: Lucky6StatisticData? = null,
    val activeTab: StatisticsTab? = null,
)
