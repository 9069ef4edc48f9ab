/*
 * Draws one numbered ball in a lazy grid, coloured by whether its number is in the selected list,
 * and reports taps back to the caller. The grid passes a zero-based index. Display, selection
 * lookup and the click callback all use index + 1, while statistics are read by the raw index.
 * When statistics are on, two counters from the first statistics entry sit over the top and bottom
 * of the cell.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData

/**
 * All four values are fixed when the object is built and are shared by every ball drawn through
 * this instance.
 */
class BallGridItem(
    private val onClick: (id: Int) -> Unit ,
    private val selected: List<Int>,
    private val showStatistics: Boolean,
    private val statistics: List<NumbersStatisticData>?
) {


    /**
     * Turns the zero-based index into the one-based ball number, so index 0 reports 1. Callers get
     * the same value that is shown and checked against selected.
     */
    private fun clickBall(onClick: (id: Int) -> Unit, index: Int) {
        onClick(index + 1)
    }

    @Composable
    fun LazyGridItemScope.BallItem(
        index: Int,
    ) {
        // Ball numbers start at 1, so index 9 shows and matches 10.
        val number = index + 1
        // A selected ball takes its border colour from getBallColor, using its index and two theme
        // colours. An unselected ball uses the secondary colour.
        val itemColor = when {
            selected.contains(
                number
            ) -> getBallColor(
                index,
                MozzartAppTheme.colors.greekTombo,
                MozzartAppTheme.colors.primary
            )

            else -> MozzartAppTheme.colors.secondary
        }
        // Selected and unselected balls swap fill and text colours. A selected ball has a white
        // fill with primary text, and any other ball has a primary fill with white text.
        val backgroundColor = when {
            selected.contains(number) -> Color.White
            else -> MozzartAppTheme.colors.primary
        }
        val textColor = when {
            selected.contains(number) -> MozzartAppTheme.colors.primary
            else -> Color.White
        }


        Box(
            modifier = Modifier
                .padding(1.dp)
                .wrapContentSize()
        ) {
            // clickable comes before clip, so the tap area and its indication cover the whole
            // square. aspectRatio(1f) keeps the square before clip and border make it round.
            Box(
                modifier = Modifier
                    .clickable { clickBall(onClick, index) }
                    .wrapContentSize()
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = itemColor,
                        shape = CircleShape
                    )
                    .background(
                        color = backgroundColor
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = number.toString(),
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                )
            }

            // A null statistics list, an empty one, or a null ballPickStatistics draws no badges.
            if (showStatistics) {
                statistics?.firstOrNull()?.ballPickStatistics?.let {
                    // Entries are looked up by index, not by number, so entry 0 belongs to ball 1.
                    // The top badge shows showing and the bottom badge shows notShowing.
                    BallStatisticsItem(
                        Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxSize(),
                        item = it.get(index).showing.toString(),
                        containerColor = MozzartAppTheme.colors.primary,
                        borderColor = MozzartAppTheme.colors.tertiary,
                    )

                    BallStatisticsItem(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxSize(),
                        item = it.get(index).notShowing.toString(),
                        containerColor = MozzartAppTheme.colors.primary,
                        borderColor = MozzartAppTheme.colors.tertiary,
                    )
                }
            }
        }


    }
}
