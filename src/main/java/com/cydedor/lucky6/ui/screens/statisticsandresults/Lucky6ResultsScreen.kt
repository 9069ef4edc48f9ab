/*
 * Renders a scrollable list of drawn rounds, one outlined card per round. Lucky6ResultsScreen asks
 * for the data once through the supplied callback, then lays out whatever list `data` holds at the
 * time, so null data shows an empty list. Each card, built by Lucky6ResultItem, shows the round
 * number and time and the drawn balls, with a clover badge on marked balls. Below them are four
 * rows that pick between even/odd or more/less labels based on the firstEven, firstGreaterThan,
 * moreEven and sum5GreaterThan extensions on the round. Every styled text run goes through
 * createSpanStyle, so all spans share one font family.
 */
package com.cydedor.lucky6.ui.screens.statisticsandresults

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultRoundData
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsData
import com.cydedor.lucky6.LuckyDrawables
import com.cydedor.lucky6.ui.base.Ball
import com.cydedor.lucky6.ui.base.getBallColor
import com.cydedor.lucky6.viewModel.firstEven
import com.cydedor.lucky6.viewModel.firstGreaterThan
import com.cydedor.lucky6.viewModel.moreEven
import com.cydedor.lucky6.viewModel.sum5GreaterThan

/**
 * The screen holds no state of its own and only draws the `data` it is given. Loading goes through
 * `getLuckyResults`, and new data arrives as a new `data` argument on recomposition. Because the
 * effect key is the constant `true`, the fetch does not repeat on recomposition. It runs again
 * only if the screen leaves composition and comes back.
 */
@Composable
fun Lucky6ResultsScreen(
    data: Lucky6ResultsData?,
    getLuckyResults: () -> Unit
) {
    // Trigger fetch once on entering the results screen
    LaunchedEffect(true) { getLuckyResults() }
    // The list is built lazily, so only cards near the visible area are composed. Each card is
    // composed again when it scrolls back into view.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A null `data` or a null `results` list both fall back to an empty list, so no items are
        // emitted and nothing is drawn.
        val results = data?.results ?: emptyList()
        // The key is the round number. LazyColumn requires keys to be unique, so each round may
        // appear only once in `results`. Stable keys also let the list keep scroll position and
        // item state when rounds are added or reordered.
        items(
            count = results.size,
            key = { index -> results[index].round },
            contentType = { "result" }) { index ->
            Lucky6ResultItem(result = results[index])
        }
    }
}

/**
 * Lays out one round: a header line, the ball grid, then a block of four statistic rows with a
 * decorative image pinned to its bottom-right corner.
 */
@Composable
private fun Lucky6ResultItem(result: Lucky6ResultRoundData) {
    // With a transparent container and zero elevation, the card shows only its 1dp border in the
    // theme's tertiary colour.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        shape = RoundedCornerShape(9.dp),
        colors = CardDefaults.cardColors().copy(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(
            1.dp,
            MozzartAppTheme.colors.tertiary
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )
            {
                // The header is one Text made of two styled runs: the round label in the
                // highlighted colour, then the round number and time in the primary text colour.
                Text(
                    buildAnnotatedString {
                        withStyle(
                            createSpanStyle(
                                fontSize = 11.sp,
                                textColor = MozzartAppTheme.colors.highlighted,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            append(stringResource(StringResources.round_lucky))
                        }
                        withStyle(
                            createSpanStyle(
                                fontSize = 11.sp,
                                textColor = MozzartAppTheme.colors.primaryText,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            // For round 123, this appends " 123 | " followed by the time formatted
                            // with the pattern "dd.MM HH:mm:ss" and a trailing "h". The leading
                            // space separates it from the round label before it.
                            append(" ${result.round} | ${formatDate(result.time, "dd.MM HH:mm:ss")}h")
                        }
                    }
                )
            }
            // FlowRow wraps the balls onto new lines when they don't fit the card width, so any
            // number of drawn balls can be shown.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Each ball sits in its own Box so that the clover badge can be layered over the
                // ball's top-right corner.
                result.drawnBalls.forEach { ball ->
                    Box {
                        // The colour index is (number - 1) % 8, which gives 0 to 7 for numbers of
                        // 1 and above. For example, 1 gives 0, 8 gives 7, 9 gives 0 again and 48
                        // gives 7. Numbers therefore cycle through eight palette entries of the
                        // lucky6 colour set.
                        Ball(
                            modifier = Modifier
                                .padding(3.dp)
                                .size(24.dp),
                            item = ball.number.value.toString(),
                            color = getBallColor(
                                ((ball.number.value - 1) % 8),
                                MozzartAppTheme.colors.lucky6
                            ),
                            fontSize = 12.sp
                        ) {
                        }
                        // This is an exact, case-sensitive string comparison. A null or different
                        // `bonusType` shows no badge.
                        if (ball.bonusType == "CLOVER") {
                            // The badge is drawn after the ball inside the Box, so it paints on
                            // top of the ball. It is clipped to a circle over the primary colour
                            // with 1dp padding, which shows as a thin ring around the icon.
                            Image(
                                painter = painterResource(id = LuckyDrawables.ic_clover_green),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .clip(CircleShape)
                                    .background(MozzartAppTheme.colors.primary)
                                    .padding(1.dp)
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The Box lets the image declared after the statistics column overlap it at the bottom
            // end instead of taking its own space.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.padding(vertical = 2.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = StringResources.first_ball_color),
                            color = MozzartAppTheme.colors.nonHighlightedText,
                            fontSize = 10.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular))
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The dot uses the same colour index formula as the ball grid, applied to
                        // the first drawn ball. `first()` throws if `drawnBalls` is empty, so this
                        // card expects at least one ball. `tint = Color.Unspecified` keeps the
                        // painter's own colour instead of the Icon's default content tint.
                        Icon(
                            painter = ColorPainter(
                                getBallColor(
                                    ((result.drawnBalls.first().number.value - 1) % 8),
                                    MozzartAppTheme.colors.lucky6
                                )
                            ),
                            null,
                            modifier = Modifier
                                .size(10.dp)
                                .clip(CircleShape)
                                .align(alignment = Alignment.CenterVertically),
                            tint = Color.Unspecified
                        )
                    }
                    // The label is in the non-highlighted colour. The answer after it is the even
                    // or odd string, chosen by `firstEven()`.
                    Text(
                        buildAnnotatedString {
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.nonHighlightedText
                                )
                            ) {
                                append(stringResource(StringResources.first_number))
                            }
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.primaryText,
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                append(
                                    " ${
                                        if (result.firstEven()) {
                                            stringResource(id = StringResources.even)
                                        } else {
                                            stringResource(id = StringResources.odd)
                                        }
                                    }"
                                )
                            }
                        },
                        modifier = Modifier.padding(vertical = 2.dp)
                    )
                    // This row reads as the first-number label, " < ", the threshold in the
                    // highlighted colour, then " more" or " less".
                    Text(
                        buildAnnotatedString {
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.nonHighlightedText
                                )
                            ) {
                                append(stringResource(StringResources.first_number) + " < ")
                            }
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.highlighted,
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                // This displayed text must match the 24.5 passed to
                                // `firstGreaterThan` below. If one changes without the other, the
                                // row shows a threshold that isn't the one being tested.
                                append("24.5")
                            }
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.primaryText,
                                    fontWeight = FontWeight.SemiBold
                                )
                            )
                            {
                                // `firstGreaterThan(24.5)` returning true selects the "more"
                                // string. Otherwise "less" is shown, and both get a leading space.
                                append(
                                    if (result.firstGreaterThan(
                                            24.5
                                        )
                                    ) " ${stringResource(id = StringResources.more)}" else " ${
                                        stringResource(
                                            id = StringResources.less
                                        )
                                    }"
                                )
                            }
                        },
                        modifier = Modifier.padding(vertical = 2.dp)
                    )
                    Text(
                        buildAnnotatedString {
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.nonHighlightedText
                                )
                            ) {
                                append(stringResource(StringResources.more_even_odd))
                            }
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.primaryText,
                                    fontWeight = FontWeight.SemiBold
                                )
                            )
                            {
                                // Unlike the other rows, no space is added before the chosen word
                                // here, so it follows the label string directly.
                                append(
                                    if (result.moreEven()) {
                                        stringResource(id = StringResources.even)
                                    } else {
                                        stringResource(id = StringResources.odd)
                                    }
                                )
                            }
                        },
                        modifier = Modifier.padding(vertical = 2.dp)
                    )
                    // This row reads as the sum-of-first-five label, " < ", the threshold, " >",
                    // then " more" or " less".
                    Text(
                        buildAnnotatedString {
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.nonHighlightedText
                                )
                            ) {
                                append(stringResource(StringResources.sum_of_the_first_5) + " < ")
                            }
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.highlighted,
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                // This displayed text must stay equal to the 122.5 passed to
                                // `sum5GreaterThan` below, for the same reason as the 24.5 row.
                                append("122.5")
                            }
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.nonHighlightedText
                                )
                            ) {
                                // This closing marker uses the non-highlighted style, so only the
                                // threshold number between the markers stands out.
                                append(" >")
                            }
                            withStyle(
                                createSpanStyle(
                                    textColor = MozzartAppTheme.colors.primaryText,
                                    fontWeight = FontWeight.SemiBold
                                )
                            )
                            {
                                // `sum5GreaterThan(122.5)` returning true selects "more", and
                                // false selects "less".
                                append(
                                    if (result.sum5GreaterThan(
                                            122.5
                                        )
                                    ) " ${stringResource(id = StringResources.more)}" else " ${
                                        stringResource(
                                            id = StringResources.less
                                        )
                                    }"
                                )
                            }
                        },
                        modifier = Modifier.padding(vertical = 2.dp)
                    )
                }
                // Aligned to BottomEnd of the surrounding Box, the image overlaps the lower-right
                // corner of the statistics column.
                Image(
                    painter = painterResource(id = LuckyDrawables.ic_heart_clover_mix),
                    "",
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }
    }
}


/**
 * Builds the SpanStyle used by every styled run in the card. The defaults are 10sp and normal
 * weight, and only the colour must be given. The font family is always the regular font from
 * Font2, so a SemiBold weight is applied to that family rather than selecting a different one.
 */
private fun createSpanStyle(
    fontSize: TextUnit = 10.sp,
    textColor: Color,
    fontWeight: FontWeight = FontWeight.Normal
): SpanStyle {
    // A new FontFamily is created on each call, so every span in every card builds its own
    // instance.
    return SpanStyle(
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}
