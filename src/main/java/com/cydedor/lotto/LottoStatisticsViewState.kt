/*
 * Statistics UI state defaulting to hidden stats and a null statistics list.
 */
package com.cydedor.lotto

import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData

data class LottoStatisticsViewState(
    val showStats: Boolean = false,
    val gameStatistics: List<NumbersStatisticData>? = null
)
