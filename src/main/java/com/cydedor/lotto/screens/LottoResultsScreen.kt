/*
 * Renders a results panel for one lotto game: a header with the game name and a close icon, a
 * section title, then a scrolling adaptive grid. In that grid each result round gets a full-width
 * subtitle row, one cell per drawn ball and a full-width gap row. LottoResultsScreen owns the
 * layout, hands each round to LottoResultsSubtitle and routes the close tap through
 * LottoResultsHeader back to toggleShowResults. No state is kept here; everything arrives through
 * the parameters, so a null or empty list leaves the grid without rows.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameData
import com.cydedor.lotto.LottoDrawables
import com.cydedor.lotto.LottoStrings
import com.cydedor.lotto.base.LottoBall
import com.cydedor.lotto.util.getCorrectLottoBorderColor

import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun LottoResultsScreen(
    gameName: String,
    list: List<LottoResultsByGameData>?,
    toggleShowResults: () -> Unit,
) {
    Column (
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda becomes onClose, so tapping the cancel icon calls toggleShowResults;
        // whether the panel is shown is decided by the caller.
        LottoResultsHeader(gameName) { toggleShowResults() }

        Text(
            text = stringResource(LottoStrings.last_rounds_results),
            modifier = Modifier.padding(horizontal = 10.dp),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        // Adaptive(46.dp) fits as many columns of at least 46dp as the width allows, counting the
        // 6dp gaps: 320dp of usable width gives six columns, since seven would need 358dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(46.dp),
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Each round adds its items in order: subtitle, balls, spacer. Keys combine a prefix
            // or the result id so items of different rounds stay distinct, letting the lazy grid
            // track them when the list changes.
            list?.forEach { result ->
                item(
                    key = "subtitle_${result.id}",
                    contentType = "subtitle",
                    span = { GridItemSpan(maxLineSpan) }
                ) {
                    LottoResultsSubtitle(result)
                }

                // drawnBalls holds comma-separated numbers; splitting "5,12,40" yields three
                // cells, and each piece is used both as the ball label and, through toInt, as the
                // input for its border color.
                val subList = result.drawnBalls.split(",")
                items(
                    key = { index -> "${result.id}_${subList[index]}" },
                    count = subList.size,
                    contentType = { "ball" }
                ) { index ->
                    LottoBall(
                        Modifier.fillMaxWidth(),
                        subList[index],
                        border = getCorrectLottoBorderColor(
                            subList[index].toInt(),
                            MozzartAppTheme.colors.lotto
                        )
                    ) {}
                }

                // A full-width 20dp row that separates this round's balls from the next round's
                // subtitle.
                item(
                    key = "spacer_${result.id}",
                    span = { GridItemSpan(maxLineSpan) },
                ) {
                    Spacer(
                        modifier = Modifier.height(20.dp),
                    )
                }
            }
        }

        Spacer(
            modifier = Modifier.height(24.dp),
        )
    }
}

@Composable
private fun LottoResultsHeader(
    gameName: String,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Setting includeFontPadding to false removes the extra top and bottom font padding,
            // so the centered title lines up with the icon on the same row.
            Text(
                stringResource(StringResources.lotto_results_title, gameName),
                Modifier.align(Alignment.CenterStart),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            // Aligned to the end of the same Box as the title, so the close icon and title share
            // one row, and the whole 12dp icon is the click target for onClose.
            Image(
                painterResource(LottoDrawables.ic_cancel),
                "",
                Modifier
                    .size(12.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { onClose() }
            )
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = MozzartAppTheme.colors.secondary,
        )

        Spacer(
            modifier = Modifier.height(20.dp),
        )
    }
}

@Composable
private fun LottoResultsSubtitle(result: LottoResultsByGameData) {

    // Date reads result.time as epoch milliseconds, and SimpleDateFormat renders it as day, month
    // and time of day, without a year, in the device's default time zone; the formatted text and
    // extraRoundCode then fill the subtitle template.
    Text(
        stringResource(
            StringResources.last_rounds_results_subtitle,
            SimpleDateFormat("dd.MM. HH:mm:ss")
                .format(Date(result.time)),
            result.extraRoundCode
        ),
        modifier = Modifier.padding(vertical = 2.dp),
        color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}
