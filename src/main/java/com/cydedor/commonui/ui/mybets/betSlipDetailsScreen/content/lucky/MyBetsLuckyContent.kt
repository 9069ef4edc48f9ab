/*
 * Renders the body of a lucky-game bet slip detail inside a parent Column. It shows a faded header
 * with date, round and time, then a title, then one of four layouts picked by the LuckyRowContent
 * variant, and finally an optional collapsible grid of drawn results. Taps anywhere on the column
 * go to onClick, while the results toggle keeps its own local state. Ball colours come from the
 * theme's lucky6 palette, looked up either by number index or by sub-game id.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.content.lucky

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.mybets.theme.LuckyTicketNumber
import com.cydedor.commonui.ui.mybets.theme.getLuckyBallColor
import com.cydedor.commonui.ui.mybets.theme.getLuckyBallColorBySubGameId
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LuckyRowContent

/**
 * Declared on ColumnScope because the body uses weight(1f), so it can only be called inside a
 * Column, where it takes the height left over by its siblings.
 */
@Composable
fun ColumnScope.MyBetsLuckyContent(
    contentHolder: BetSlipDetailsContentData.LuckyDetailsContent,
    onClick: () -> Unit = {}
) {
    // Results start hidden. remember keeps the flag only while this call stays in composition, so
    // leaving and re-entering it collapses the grid again.
    var showResults by remember { mutableStateOf(false) }
    // clickable comes before the padding modifiers, so the padded margins also react to taps. A
    // tap on the toggle text below is handled by that text's own clickable rather than this one.
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = DefaultSpacers.reallyBig)
            .padding(top = DefaultSpacers.medium)
    ) {
        // Builds the header by joining the formatted date, the localized round label, the round
        // value, the R.string.u resource and the formatted time with single spaces. It is drawn at
        // 60% alpha.
        Text(
            modifier = Modifier
                .alpha(0.6f)
                .padding(
                    top = DefaultSpacers.reallyBig,
                    bottom = DefaultSpacers.medium
                ),
            text = contentHolder.startDateFormatted + " " + stringResource(R.string.round_lucky) + " " + contentHolder.round + " " + stringResource(
                R.string.u
            ) +
                    " " + contentHolder.startTimeFormatted,
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
        )

        // An empty gameName falls back to the played_numbers string. Any non-empty name is shown
        // unchanged.
        val ticketNameText =
            contentHolder.gameName.ifEmpty { stringResource(R.string.played_numbers) }
        Text(
            text = ticketNameText,
            style = TextStyle(
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )
        )

        // Each branch draws one row variant. Only the two grid variants get the 24dp spacer, so
        // text rows sit right under the title.
        when (val content = contentHolder.content) {
            is LuckyRowContent.RegularRow -> {
                Spacer(modifier = Modifier.height(24.dp))
                // Adaptive(50.dp) fits as many columns of at least 50dp as the width allows and
                // shares out the rest. For example, 320dp gives 6 columns of about 53dp, each
                // holding a 46dp ball.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(50.dp),
                    verticalArrangement = Arrangement.spacedBy(DefaultSpacers.small)
                ) {
                    // Each number becomes its own lazy item with no key, so items are identified
                    // by their position.
                    content.numbers.forEach { number ->
                        item {
                            // The empty trailing lambda gives the ball no action of its own.
                            LuckyTicketNumber(
                                modifier = Modifier.size(46.dp),
                                text = number.numberText,
                                bgColor = if (number.isDrawn) {
                                    getLuckyBallColor(
                                        (number.number - 1) % 8,
                                        MozzartAppTheme.colors.lucky6
                                    )
                                } else {
                                    MozzartAppTheme.colors.lucky6.nonDrawn
                                },
                                bgCenterColor = MozzartAppTheme.colors.tertiary,
                                borderWidth = 1.dp,
                                hasClover = number.hasClover
                            ) {}
                        }
                    }
                }
            }

            is LuckyRowContent.MultipleColorRow -> {
                Spacer(modifier = Modifier.height(24.dp))
                // The colour-only row uses narrower 46dp adaptive columns, and its balls carry no
                // text.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(46.dp),
                    verticalArrangement = Arrangement.spacedBy(DefaultSpacers.small)
                ) {
                    content.colors.forEach { ball ->
                        item {
                            // Winning balls are 46dp with a 2dp border and a higherStatus centre.
                            // Other balls are 36dp with no border, and their centre matches their
                            // outer colour so they look solid.
                            LuckyTicketNumber(
                                modifier = Modifier.size(
                                    if (ball.winner) 46.dp else 36.dp
                                ),
                                text = "",
                                bgColor = getLuckyBallColorBySubGameId(
                                    ball.subGameId,
                                    MozzartAppTheme.colors.lucky6
                                ),
                                bgCenterColor = if (ball.winner)
                                    MozzartAppTheme.colors.higherStatus
                                else
                                    getLuckyBallColorBySubGameId(
                                        ball.subGameId,
                                        MozzartAppTheme.colors.lucky6
                                    ),
                                borderWidth = if (ball.winner) 2.dp else 0.dp
                            ) {}
                        }
                    }
                }
            }

            is LuckyRowContent.SingleColorRow -> {
                // A single-colour result is shown as large bold text tinted with its sub-game's
                // ball colour.
                Text(
                    text = content.text,
                    style = TextStyle(
                        color = getLuckyBallColorBySubGameId(
                            content.subGameId,
                            MozzartAppTheme.colors.lucky6
                        ),
                        fontSize = 38.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                )
            }

            is LuckyRowContent.TextRow -> {
                // A plain text result uses the same size and weight but the fixed highlighted
                // colour.
                Text(
                    text = content.text,
                    style = TextStyle(
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 38.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                )
            }
        }

        // The toggle, the spacer and the results grid are only composed when there are drawn
        // results to show.
        if (contentHolder.results.isNotEmpty()) {
            // Each tap flips showResults, which switches the label between the show and hide
            // strings and drives the AnimatedVisibility below.
            Text(
                modifier = Modifier
                    .clickable { showResults = !showResults }
                    .padding(vertical = DefaultSpacers.medium),
                text = if (showResults.not()) stringResource(R.string.show_draw_numbers) else stringResource(
                    R.string.hide_draw_numbers
                ),
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )

            // This spacer sits outside AnimatedVisibility, so the small gap under the toggle stays
            // even while the results are hidden.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(DefaultSpacers.small))

            // Uses AnimatedVisibility's default enter and exit animations. Once the exit animation
            // ends, the grid leaves composition.
            AnimatedVisibility(
                visible = showResults,
            ) {
                // The results grid uses smaller 40dp adaptive columns with 6dp gaps in both
                // directions, so more balls fit per row than in the played-numbers grid.
                LazyVerticalGrid(
                    modifier = Modifier.fillMaxWidth(),
                    columns = GridCells.Adaptive(40.dp),
                    contentPadding = PaddingValues(vertical = DefaultSpacers.medium),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    contentHolder.results.forEach { number ->
                        item {
                            // Every result is coloured by the same (number - 1) % 8 index used for
                            // drawn numbers above. A number therefore has the same colour in both
                            // grids, and results never use the nonDrawn colour.
                            LuckyTicketNumber(
                                modifier = Modifier.size(46.dp),
                                text = number.numberText,
                                bgColor = getLuckyBallColor(
                                    (number.number - 1) % 8,
                                    MozzartAppTheme.colors.lucky6
                                ),
                                bgCenterColor = MozzartAppTheme.colors.tertiary,
                                borderWidth = 1.dp,
                                hasClover = number.hasClover
                            ) {}
                        }
                    }
                }
            }
        }

    }
}
