/*
 * Draws one of six statistics rows in the lotto grid, chosen by its zero-based grid index. Indexes
 * 0 to 2 show the ballsMin2, Min3 and Min5 pick statistics, and 3 to 5 show the ballsMax2, Max3
 * and Max5 ones, each under its own string-resource title. Every row passes its click's amount and
 * numbers unchanged to the view model's toggleNumbers, so a row only decides which ball list and
 * title appear.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData
import com.cydedor.lotto.LottoViewModel


internal class StatisticsRowsItem(
    private val statistics: NumbersStatisticData,
    private val viewModel: LottoViewModel,
) {
    @Composable
    operator fun invoke(
        gridItemScope: LazyGridItemScope,
        index: Int
    ) {
        renderRow(index)
    }

    @Composable
    private fun renderRow(index: Int) {
        // An index outside 0 to 5 matches no branch and draws nothing; index 3, for example,
        // renders ballsMax2PickStatistics under the lotto_most_2 title.
        when (index) {
            0 -> StatisticsRow(
                title = stringResource(id = StringResources.lotto_least_2),
                balls = statistics.ballsMin2PickStatistics,
            ) { amount, numbers ->
                viewModel.toggleNumbers(amount, numbers)
            }
            1 -> StatisticsRow(
                title = stringResource(id = StringResources.lotto_least_3),
                balls = statistics.ballsMin3PickStatistics,
            ) { amount, numbers ->
                viewModel.toggleNumbers(amount, numbers)
            }
            2 -> StatisticsRow(
                title = stringResource(id = StringResources.lotto_least_5),
                balls = statistics.ballsMin5PickStatistics,
            ) { amount, numbers ->
                viewModel.toggleNumbers(amount, numbers)
            }
            3 -> StatisticsRow(
                title = stringResource(id = StringResources.lotto_most_2),
                balls = statistics.ballsMax2PickStatistics,
            ) { amount, numbers ->
                viewModel.toggleNumbers(amount, numbers)
            }
            4 -> StatisticsRow(
                title = stringResource(id = StringResources.lotto_most_3),
                balls = statistics.ballsMax3PickStatistics,
            ) { amount, numbers ->
                viewModel.toggleNumbers(amount, numbers)
            }
            5 -> StatisticsRow(
                title = stringResource(id = StringResources.lotto_most_5),
                balls = statistics.ballsMax5PickStatistics,
            ) { amount, numbers ->
                viewModel.toggleNumbers(amount, numbers)
            }
        }
    }
}
