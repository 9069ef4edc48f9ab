/*
 * Builds a Compose screen with the details of one bet-race rank. `BetRaceRankDetailsScreen` reads
 * a `BetRaceRankData` plus `totalCount` and `currency`. It shows an image, the rank order with the
 * username, the formatted prize, a ticket grid and labelled progress bars. Each bar comes from
 * `RankProgressBar`, which turns a value and a maximum into a clamped fraction and animates the
 * fill to it. `isOwnRank` decides whether the back row appears, which points label is used and
 * whether the players and days bars are added. `totalCount` is used both by the ticket grid and as
 * the maximum of the days bar.
 */
package com.cydedor.contests.betRace.screens.ranks

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.contests.ContestsDrawableIds
import com.cydedor.contests.betRace.views.BetRaceTicketGrid
import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

/**
 * With the defaults, `isOwnRank` is true and `onBack` does nothing, so a caller that passes only
 * the data gets the own-rank layout with no back row.
 */
@Composable
fun BetRaceRankDetailsScreen(
    totalCount: Int,
    currency: String,
    rank: BetRaceRankData,
    isOwnRank: Boolean = true,
    onBack: () -> Unit = {}
) {
    // The 12dp horizontal padding here applies to the back row and to the scrolling content alike.
    // Only the inner column scrolls, so the back row stays in place.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back (only for other user's rank)
        if (!isOwnRank) {
            // `padding` comes before `clickable`, so the top and bottom padding sit outside the
            // touch area. The icon and text together form the tap target that calls `onBack`.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 8.dp)
                    .clickable(onClick = onBack),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    painter = painterResource(DrawableResources.ic_arrow_left_grey),
                    contentDescription = "",
                    tint = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                )
                Text(stringResource(StringResources.back), fontSize = 12.sp,
                    color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }

        // Scrollable content: image, rank order, username, prize and progress
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(top = 32.dp, bottom = 42.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image has a fixed size of 76 by 88 dp whatever the screen width.
            Image(
                painter = painterResource(ContestsDrawableIds.rank_watch_img),
                contentDescription = "",
                modifier = Modifier
                    .width(76.dp)
                    .height(88.dp)
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Order and username share one top-aligned row. The username is pushed 4dp away from
            // the order and drawn in the primary text colour, while the order uses the highlight
            // colour.
            Row(verticalAlignment = Alignment.Top) {
                Text(rank.order,
                        fontSize = 22.sp,
                        color = MozzartAppTheme.colors.betRaceColors.betraceHighlightColor,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                    )
                Text(rank.username,
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 22.sp,
                        color = MozzartAppTheme.colors.primaryText,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                    )
            }
            // The prize goes through `formatPayout` and is the largest text on the screen, at 52sp
            // and bold.
            Text(formatPayout(rank.prize),
                    fontSize = 52.sp,
                    color = MozzartAppTheme.colors.betRaceColors.betraceHighlightColor,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.Bold,
                )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The currency is passed as the format argument of the prize string resource, so
                // the resource decides where it appears.
                Text(
                    stringResource(StringResources.bet_race_prize_format, currency),
                    fontSize = 14.sp,
                    color = MozzartAppTheme.colors.primaryText,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                )
                Icon(
                    painter = painterResource(DrawableResources.ic_info),
                    contentDescription = "",
                    tint = MozzartAppTheme.colors.primaryText,
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 20.dp, bottom = 24.dp),
                thickness = 1.dp,
                color = MozzartAppTheme.colors.tertiary
            )

            // Ticket grid
            BetRaceTicketGrid(
                tickets = rank.ticketItems,
                count = totalCount
            )
            // The next bar gets points and `totalOdd` after `toInt`, and both its fill fraction
            // and its shown number use those integer values.
            Spacer(modifier = Modifier.height(26.dp))

            // Points relative to the total odd
            RankProgressBar(rank.points.toInt(), rank.totalOdd.toInt(), if (isOwnRank) StringResources.your_points else StringResources.points)

            // Remaining players and days (only for own rank)
            if (isOwnRank) {
                // Everything from this divider down is shown only for the own rank.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 32.dp, bottom = 24.dp),
                    thickness = 1.dp,
                    color = MozzartAppTheme.colors.tertiary
                )
                // The fill is `activePlayers` over `totalPlayers`. For example, 40 of 160 fills a
                // quarter of the track.
                RankProgressBar(rank.activePlayers, rank.totalPlayers, StringResources.remaining_players)
                Spacer(modifier = Modifier.height(18.dp))
                // Days use `totalCount` as the maximum, the same count given to the ticket grid.
                // For example, `daysToEnd` 3 with `totalCount` 10 fills 30%.
                RankProgressBar(rank.daysToEnd, totalCount, StringResources.remaining_days)
            }
        }
    }
}

/**
 * Draws a label and a number on one row, with a rounded track below whose filled part shows value
 * divided by max.
 */
@Composable
fun RankProgressBar(value: Int, max: Int, @androidx.annotation.StringRes labelRes: Int) {
    // A non-positive max gives 0, so there is no division by zero. The result is clamped to the
    // range 0 to 1. For example, 45/60 gives 0.75, 80/60 gives 1.33 and is clamped to 1, and a
    // negative value gives 0.
    val target = (if (max > 0) value.toFloat() / max else 0f).coerceIn(0f, 1f)
    // On first composition this state starts at `target`. Later changes to `target` animate over
    // 800ms with `FastOutSlowInEasing` from the current value.
    val animated by animateFloatAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
        label = "RankProgress"
    )
    // The label row and the track are stacked with a 6dp gap between them.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Label + Value row
        Row(modifier = Modifier.fillMaxWidth()) {
            // Label and number each take weight 1, so each gets half the row width. The label is
            // aligned to the start of its half.
            Text(
                stringResource(labelRes),
                modifier = Modifier.weight(1f),
                color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
            )
            // The number shows the raw value, not the clamped fraction, so it can be larger than
            // max or negative while the bar stays between empty and full.
            Text(
                value.toString(),
                modifier = Modifier.weight(1f),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End,
            )
        }
        // Progress bar with animated width
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(
                    Color.White.copy(alpha = 0.05f),
                    RoundedCornerShape(percent = 50)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The fill takes the animated fraction of the track width and its full height. It uses
            // the same 50% corner shape as the track, so both ends stay round, and at 0 it has no
            // width.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animated)
                    .background(
                        MozzartAppTheme.colors.betRaceColors.betraceHighlightColor,
                        RoundedCornerShape(percent = 50)
                    )
            )
        }
    }
}
