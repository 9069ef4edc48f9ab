/*
 * Fills a grid cell with the statistics and info section. It passes StatsAndInfo the given
 * statistics state, the remote-config flag that shows the top-winners button, and four view-model
 * toggles as callbacks.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.lotto.LottoStatisticsViewState
import com.cydedor.lotto.LottoViewModel

class StatsAndInfoItem(
    private val config: LottoConfigData,
    private val model: LottoViewModel,
    private val statistics: LottoStatisticsViewState
) : LazyGridViewItem {


    @Composable
    override fun LazyGridItemScope.Content() {
        // These method references are bound to the model given at construction, so every toggle
        // acts on that view model instance.
        StatsAndInfo(
            showTopWinnersButton = config.topWinnersExist,
            lottoStatisticsState = statistics,
            toggleStats = model::toggleStats,
            toggleShowStatsInfoScreen = model::toggleShowStatsInfoScreen,
            toggleShowTopWinners = model::toggleShowTopWinners,
            toggleShowGameInfoScreen = model::toggleShowGameInfoScreen
        )
    }
}
