package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.content.lotto

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.cydedor.commonui.ui.mybets.theme.LottoBall
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LottoRowContent

/**
 * Lotto ticket details, laid out like the Lucky 6 details: the round line, the ticket title, the
 * played numbers (fixed numbers tagged) or the row text, and the drawn numbers behind a toggle
 * when the round has results.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.MyBetsLottoContent(
    content: BetSlipDetailsContentData.LottoDetailsContent
) {
    // Plain remember: the drawn numbers start hidden again after leaving composition or
    // recreation.
    var showResults by remember { mutableStateOf(false) }

    // weight(1f) needs the ColumnScope receiver; this column takes the parent's remaining height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = DefaultSpacers.reallyBig)
            .padding(top = DefaultSpacers.medium)
    ) {
        // Date, round, the R.string.u word and time are joined with single spaces. An empty field
        // leaves a double space.
        Text(
            modifier = Modifier
                .alpha(0.6f)
                .padding(top = DefaultSpacers.reallyBig, bottom = DefaultSpacers.medium),
            text = content.startDateFormatted + " " + content.round + " " + stringResource(R.string.u) +
                    " " + content.startTimeFormatted,
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
        )

        // An empty title falls back to the played-numbers text.
        Text(
            text = content.title.ifEmpty { stringResource(R.string.played_numbers) },
            style = TextStyle(
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )
        )

        Spacer(modifier = Modifier.height(DefaultSpacers.reallyBig))

        // The row is bound once, so each branch reads it through its smart-cast type.
        when (val row = content.content) {
            is LottoRowContent.RegularRow -> {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(DefaultSpacers.small)) {
                    // Numbers keep the row's order; fixed ones are marked through isFix.
                    row.numbers.forEach { number ->
                        LottoBall(number = number.numberText, isFixed = number.isFix)
                    }
                }
            }

            is LottoRowContent.TextRow -> {
                Text(
                    text = row.text,
                    style = TextStyle(
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 38.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                )
            }
        }

        // A round without results shows no toggle.
        if (content.results.isNotEmpty()) {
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

            AnimatedVisibility(visible = showResults) {
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = DefaultSpacers.medium),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Drawn numbers are shown in the order given, none marked as fixed.
                    content.results.forEach { number ->
                        LottoBall(number = number)
                    }
                }
            }
        }
    }
}
