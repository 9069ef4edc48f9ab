/*
 * Renders one leaderboard line of a bet race from a BetRaceRankData value: rank and username on
 * the left, points in the middle and the formatted prize on the right. The outer row is split into
 * three equal-weight regions, so these columns line up across stacked rows whatever the text
 * lengths.
 */
package com.cydedor.contests.betRace.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

/**
 * Holds no state; every text comes from betRaceRankData and every colour from the app theme.
 */
@Composable
fun BetRaceRankInfoView(betRaceRankData: BetRaceRankData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // This inner row takes the first third of the width, so a long username wraps within that
        // third instead of pushing the points and prize columns aside.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The order value is already a string and is shown as given, in the highlight colour
            // at 15sp, one size below the other texts of the row.
            Text(
                text = betRaceRankData.order,
                color = MozzartAppTheme.colors.betRaceColors.betraceHighlightColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

            // The 4dp start padding is the only gap between the rank and the username.
            Text(
                text = betRaceRankData.username,
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                modifier = Modifier.padding(start = 4.dp)
            )
        }

        // Points fill the middle third and are centred within it.
        Text(
            text = betRaceRankData.points.toString(),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center
        )

        // Prize goes through formatPayout and is end-aligned, so amounts sit flush with the right
        // edge.
        Text(
            text = formatPayout(betRaceRankData.prize),
            color = MozzartAppTheme.colors.betRaceColors.betraceHighlightColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
}
