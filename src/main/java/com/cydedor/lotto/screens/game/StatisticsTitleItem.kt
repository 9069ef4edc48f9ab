/*
 * Grid item that draws the statistics header by passing the held NumbersStatisticData to
 * StatisticsTitle; the grid item scope it receives plays no part in what is drawn.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData


internal class StatisticsTitleItem(private val statistics: NumbersStatisticData) {
    @Composable
    operator fun invoke(gridItemScope: LazyGridItemScope) {
        renderTitle()
    }

    @Composable
    private fun renderTitle() {
        StatisticsTitle(stats = statistics)
    }
}
