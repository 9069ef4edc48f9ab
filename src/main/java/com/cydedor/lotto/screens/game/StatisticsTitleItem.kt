package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData

import kotlin.jvm.functions.Function3

/**
 * Grid item wrapper that draws the statistics header for the data it was built with.
 */
internal class StatisticsTitleItem(private val statistics: NumbersStatisticData) :
    Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(gridItemScope: LazyGridItemScope, composer: Composer, arg: Int) {
        renderTitle()
    }

    @Composable
    private fun renderTitle() {
        StatisticsTitle(statistics = statistics)
    }
}
