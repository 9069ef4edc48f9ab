/*
 * Draws one numbered ball cell of the lotto number grid from shared view state and statistics
 * state. invoke takes a zero-based grid index and turns it into the ball number. It colours the
 * ball by whether that number is already picked and sends taps to the view model's toggleNumber.
 * When statistics are switched on and present, two small badges from the first game statistics
 * entry sit over the ball's top and bottom edges.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lotto.LottoStatisticsViewState
import com.cydedor.lotto.LottoViewModel
import com.cydedor.lotto.LottoViewState
import com.cydedor.lotto.base.BallStat
import com.cydedor.lotto.base.LottoBall
import com.cydedor.lotto.util.getCorrectLottoBorderColor


internal class LottoBallItem(
    private val viewState: LottoViewState,
    private val statsState: LottoStatisticsViewState,
    private val viewModel: LottoViewModel,
) {

    @Composable
    operator fun invoke(
        gridItemScope: LazyGridItemScope,
        index: Int,
    ) {
        renderItem(index)
    }

    @Composable
    private fun renderItem(index: Int) {
        // Grid positions are zero-based, ball numbers start at 1
        val realIndex = index + 1
        // Selection is looked up by ball number, not grid index: grid index 4 is ball 5, selected
        // only if viewState.numbers contains 5.
        val isSelected = viewState.numbers.contains(realIndex)
        val showStats = statsState.showStats

        Box(contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(1.dp)
                .wrapContentSize()
        ) {
            // All three colours switch together on isSelected; only a selected ball's border
            // depends on its number, through getCorrectLottoBorderColor.
            val ballBackgroundColor = if (isSelected) {
                MozzartAppTheme.colors.lotto.ballSelectedBackground
            } else {
                MozzartAppTheme.colors.primary
            }
            val ballBorderColor = if (isSelected) {
                getCorrectLottoBorderColor(realIndex, MozzartAppTheme.colors.lotto)
            } else {
                MozzartAppTheme.colors.primary
            }
            val textColor = if (isSelected) {
                MozzartAppTheme.colors.secondaryText
            } else {
                MozzartAppTheme.colors.primaryText
            }
            LottoBall(
                Modifier.align(Alignment.Center).wrapContentSize(),
                item = "$realIndex",
                primary = ballBackgroundColor,
                border = ballBorderColor,
                textColor = textColor) {
                // The tap passes the ball number, so tapping grid index 0 calls toggleNumber(1).
                viewModel.toggleNumber(realIndex)
            }
            if (showStats) {
                // Badges appear only when gameStatistics, its first entry and that entry's
                // ballPickStatistics are all non-null. The list is read with the zero-based grid
                // index, so entry 0 belongs to ball 1, and it needs an entry for every grid
                // position or the lookup throws.
                statsState.gameStatistics
                    ?.firstOrNull()
                    ?.ballPickStatistics
                    ?.let { ballPickStat ->
                        BallStat(modifier = Modifier
                            .align(Alignment.TopCenter).wrapContentSize(),
                            item = "${ballPickStat[index].showing}",
                            primary = MozzartAppTheme.colors.primary,
                            border = MozzartAppTheme.colors.lotto.ballStatsBorder,
                            textColor = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f))
                        // The bottom badge shows notShowing in full-opacity text, unlike the top
                        // badge's 0.8 alpha.
                        BallStat(modifier = Modifier
                            .align(Alignment.BottomCenter).wrapContentSize(),
                            item = "${ballPickStat[index].notShowing}",
                            primary = MozzartAppTheme.colors.primary,
                            border = MozzartAppTheme.colors.lotto.ballStatsBorder,
                            textColor = MozzartAppTheme.colors.primaryText)
                    }
            }
        }
    }
}
