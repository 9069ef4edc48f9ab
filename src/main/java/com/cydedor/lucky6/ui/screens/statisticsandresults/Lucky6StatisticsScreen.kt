/*
 * Shows a Lucky 6 statistics page built from a nullable statistics object, and asks the caller to
 * load that data once when the screen first appears. New data reaches the screen only through the
 * data parameter, so the layout recomposes whenever the caller passes a new value. Four ring
 * charts compare two percentages each. Two rows show the five most and the five least frequently
 * drawn numbers, and a last row shows the counts for each colour of the first ball. None of the
 * helper composables hold state; each one draws exactly what it is given.
 */
package com.cydedor.lucky6.ui.screens.statisticsandresults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticData
import com.cydedor.lucky6.LuckyDrawables
import com.cydedor.lucky6.ui.base.Ball
import com.cydedor.lucky6.ui.base.getBallColor

@Composable
fun Lucky6StatisticsScreen(data: Lucky6StatisticData?, getLuckyStatistics: () -> Unit) {
    // The constant key makes the effect run once for each time the screen enters composition, not
    // on every recomposition, so data that arrives later does not trigger another load.
    LaunchedEffect(key1 = true) { getLuckyStatistics() }


    // Pairs of (number, count), sorted by count ascending
    val frequentList = data?.frequentNumbers?.map { it.number.toInt() to it.count }?.sortedBy { it.second } ?: listOf()
    // This stays null while data is null, and the call site replaces it with an empty list. The
    // number is kept as a String because RowStatColors looks up colours by that value.
    val colorList = data?.firstColor?.map { it.number to it.count }

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item(key = "circle", contentType = "circle") {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The fallbacks 0 and 1 keep the ring's divisor above zero. With no data the
                // progress is 1 / (0 + 1) = 1.0, a full ring, instead of 0 / 0.
                CircleStat(modifier = Modifier.weight(1f).padding(top = 32.dp), stringResource(id = StringResources.first_number_even_odd), data?.firstOddEven?.get(0)?.percent ?: 0, data?.firstOddEven?.get(1)?.percent?: 1)
                CircleStat(modifier = Modifier.weight(1f).padding(top = 32.dp), stringResource(id = StringResources.sum_first_5_123), data?.firstFiveSum?.get(0)?.percent ?: 0, data?.firstFiveSum?.get(1)?.percent?: 1)
            }
        }

        item(key = "circle2", contentType = "circle") {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                CircleStat(modifier = Modifier.weight(1f).padding(top = 32.dp), stringResource(id = StringResources.first_number_24), data?.first24?.get(0)?.percent ?: 0, data?.first24?.get(1)?.percent ?: 1)
                CircleStat(modifier = Modifier.weight(1f).padding(top = 32.dp), stringResource(id = StringResources.more_even_odd_in_first_5), data?.firstFiveOddEven?.get(0)?.percent ?: 0, data?.firstFiveOddEven?.get(1)?.percent ?: 1)
            }
        }

        item(key = "row_common", contentType = "row") {
            // frequentList is sorted with the lowest counts first, so takeLast(5) picks the five
            // highest counts and reversed() puts the highest first. For counts [3, 5, 7, 8, 9, 10]
            // this gives [10, 9, 8, 7, 5]. With fewer than five entries, all of them are shown.
            RowStat(modifier = Modifier.padding(top = 32.dp), title = stringResource(id = StringResources.frequently_drawn_numbers), stats = frequentList.takeLast(5).reversed())
        }

        item(key = "row_not_common", contentType = "row") {
            // take(5) picks the five lowest counts, lowest first. sortedBy is stable, so equal
            // counts keep the order they had in the source data.
            RowStat(modifier = Modifier.padding(top = 32.dp), title = stringResource(id = StringResources.rarest_numbers_drawn), stats = frequentList.take(5))
        }

        item(key = "colors", contentType = "colors") {
            RowStatColors(modifier = Modifier.padding(top = 32.dp), title = stringResource(id = StringResources.color_of_the_first_ball), stats = colorList ?: listOf())
        }

        item(key = "description") {

        }

    }
}

/**
 * Draws a ring with the text "first / second" in the middle and a title below it. The arc shows
 * the second value's share of the sum, in the same colour as the second number, so 40 and 60 fill
 * 60% of the ring.
 */
@Composable
internal fun CircleStat(modifier: Modifier = Modifier, title: String, oddPercent: Int, evenPercent: Int) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The text row and the indicator both sit in this 80dp box, so the text is centred inside
        // the ring.
        Box(modifier = Modifier
            .size(80.dp)
            .align(Alignment.CenterHorizontally), contentAlignment = Alignment.TopStart) {

            Row(modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                Text(text = oddPercent.toString(), modifier = Modifier.align(Alignment.CenterVertically), color = MozzartAppTheme.colors.primaryText, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)))
                // With an Unspecified tint, the slash drawable keeps its own colours.
                Icon(painter = painterResource(LuckyDrawables.ic_slash), contentDescription = null, tint = Color.Unspecified)
                Text(text = evenPercent.toString(), modifier = Modifier.align(Alignment.CenterVertically), color = MozzartAppTheme.colors.positiveBackground, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)))
            }

            // The toFloat() call makes this a float division. For example, 40 and 60 give 60f /
            // 100 = 0.6. The indicator is declared after the row, so it is drawn on top of the
            // text.
            CircularProgressIndicator(progress = evenPercent.toFloat()/(oddPercent+evenPercent), modifier = Modifier.size(80.dp), color = MozzartAppTheme.colors.positiveBackground, strokeWidth = 2.dp, backgroundColor = Color.White)
        }

        Spacer(modifier = Modifier.height(10.dp))
        Text(text = title, modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .alpha(0.8f), color = MozzartAppTheme.colors.primaryText, fontSize = 12.sp, fontFamily = FontFamily(
            Font(Font2.proximanova_regular)
        ))
    }
}

/**
 * Draws one column for each (number, count) pair, with the count above a ball that shows the
 * number, all centred above the title. Pairs appear in the order given, and an empty list leaves
 * only the title.
 */
@Composable
internal fun RowStat(modifier: Modifier = Modifier, title: String, stats: List<Pair<Int, Int>>) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.Top) {
            stats.forEach { stat ->
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    Text(text = "${stat.second}", modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 4.dp), color = MozzartAppTheme.colors.primaryText, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    ))

                    Spacer(modifier = Modifier.height(4.dp))

                    // (number - 1) % 8 cycles through the palette every eight numbers: 1 and 9
                    // both map to index 0, and 48 maps to 47 % 8 = 7.
                    Ball(modifier = Modifier.size(28.dp), item = "${stat.first}", color = getBallColor(
                        index = (stat.first - 1) % 8,
                        lucky6Colors = MozzartAppTheme.colors.lucky6
                    ), onClick = {  })
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Text(text = title, modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .alpha(0.8f), color = MozzartAppTheme.colors.primaryText, fontSize = 12.sp)
    }
}

/**
 * Works like RowStat, but the first value of each pair is a colour string. It goes to the
 * colour-based overload of getBallColor and is drawn as a small dot instead of a numbered ball.
 */
@Composable
internal fun RowStatColors(modifier: Modifier = Modifier, title: String, stats: List<Pair<String, Int>>) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.Top) {
            // Columns follow the order of the firstColor data, since the list is never sorted.
            stats.forEach { stat ->
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    Text(text = "${stat.second}", modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 4.dp), color = MozzartAppTheme.colors.primaryText, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    ))

                    Spacer(modifier = Modifier.height(4.dp))

                    // ColorPainter fills its whole bounds with one colour. Clipping after
                    // size(10.dp) turns that square into a circle, and the Unspecified tint keeps
                    // the painter's colour unchanged.
                    Icon(
                        painter = ColorPainter(color = getBallColor(color = stat.first, lucky6Colors = MozzartAppTheme.colors.lucky6)),
                        contentDescription = null,
                        modifier = Modifier
                            .size(10.dp)
                            .clip(CircleShape),
                        tint = Color.Unspecified
                    )
                }
            }
        }

        // The same spacing and dimmed, centred title as RowStat keep the two kinds of row visually
        // consistent.
        Spacer(modifier = Modifier.height(12.dp))

        Text(text = title, modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .alpha(0.8f), color = MozzartAppTheme.colors.primaryText, fontSize = 12.sp, fontFamily = FontFamily(
            Font(Font2.proximanova_regular)
        ))
    }


}
