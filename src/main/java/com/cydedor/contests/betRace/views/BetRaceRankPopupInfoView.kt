/*
 * Shows the user's own bet race standing as a block of three columns: position, points and prize,
 * each a small faded label above a large value. It reads the same BetRaceRankData as the
 * leaderboard row. It adds localised headers from string resources and the currency in the prize
 * label. It is drawn over the bet race background colour.
 */
package com.cydedor.contests.betRace.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

/**
 * Holds no state; each label and value is read from betRaceRankData, string resources and the
 * theme at composition.
 */
@Composable
fun BetRaceRankPopupInfoView(betRaceRankData: BetRaceRankData) {
    // The background is applied after fillMaxWidth, so it covers the full row width; each of the
    // three columns below has weight 1f and thus gets a third of it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.betRaceColors.bgColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left column - YourRank
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // Headers use the primary text colour at 80% alpha so they read as secondary to the
            // 26sp values beneath them.
            Text(
                text = stringResource(StringResources.betrace_your_position),
                color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

            // Position shows order as given, in the highlight colour, matching the rank colour of
            // the leaderboard row.
            Text(
                text = betRaceRankData.order,
                color = MozzartAppTheme.colors.betRaceColors.betraceHighlightColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }

        // Middle column - Points
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This column is centre-aligned, so both the header and the value sit in the middle of
            // the row.
            Text(
                text = stringResource(StringResources.betrace_points),
                color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

            // Points are converted with toString, with no formatter applied here, unlike the
            // prize.
            Text(
                text = betRaceRankData.points.toString(),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }

        // Right column - Prize
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // The label is the reward resource text followed by a space, the currency and a
            // closing parenthesis, joined by plain concatenation rather than a format argument.
            Text(
                text = stringResource(StringResources.betrace_reward) + " " + betRaceRankData.currency + ")",
                color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

            // Prize is the only Bold text in this view; it is formatted by formatPayout and
            // end-aligned by its column.
            Text(
                text = formatPayout(betRaceRankData.prize),
                color = MozzartAppTheme.colors.betRaceColors.betraceHighlightColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
    }
}
