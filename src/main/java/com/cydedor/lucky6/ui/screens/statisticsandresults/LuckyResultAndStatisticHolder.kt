/*
 * Lays out the full-screen Lucky 6 results and statistics area: a cropped background image, with a
 * tab bar and one content screen stacked on top of it. It holds no state of its own. The selected
 * tab and both data objects come from the caller. The tab callbacks go to the tab bar, and each
 * fetch callback goes only to its matching screen.
 */
package com.cydedor.lucky6.ui.screens.statisticsandresults

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsData
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticData
import com.cydedor.lucky6.LuckyDrawables
import com.cydedor.lucky6.ui.screens.statisticsandresults.views.ResultAndStatisticTabsHolder

/**
 * Either data object may be null; it is passed unchanged to the screen that renders it.
 */
@Composable
fun LuckyResultAndStatisticHolder(
    selectedTab: StatisticsTab?,
    data: Lucky6ResultsData?,
    statisticData: Lucky6StatisticData?,
    getLuckyStatistics: () -> Unit,
    getLuckyResults: () -> Unit,
    toggleTab: (StatisticsTab) -> Unit,
    clearStatisticAndResults: () -> Unit
){
    // The Box overlays its children in declaration order, so the background image is drawn first,
    // behind the column.
    Box(modifier = Modifier
        .fillMaxSize()){
      // Crop scales the image to cover the whole area while keeping its aspect ratio, clipping
      // whatever overflows.
      Image(
          painter = painterResource(id = LuckyDrawables.bg_lucky),
          contentDescription = "bg",
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop
      )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ResultAndStatisticTabsHolder(
                selectedTab = selectedTab,
                clearStatisticAndResults = clearStatisticAndResults,
                toggleTab = toggleTab
            )

            // Only STATISTIC selects the statistics screen; any other value, including null, falls
            // through to results. For example, a null selectedTab shows Lucky6ResultsScreen.
            if (selectedTab == StatisticsTab.STATISTIC) {
                // Only the active screen is in composition, so switching tabs removes the other
                // screen and drops its remembered state.
                Lucky6StatisticsScreen(
                    data = statisticData,
                    getLuckyStatistics = getLuckyStatistics
                )
            } else {
                Lucky6ResultsScreen(
                    data = data,
                    getLuckyResults = getLuckyResults
                )
            }
        }
    }
}
