/*
 * Draws a contest rankings table: a three-column header (player, points, and a prize label that
 * includes the currency), then a lazily built list with one card per ranking entry. Each card
 * stacks the entry's info view, a divider, a one-line ticket grid and a clickable "see all" row.
 * Clicking that row passes the card's entry to the caller through onRankClick. The list keeps no
 * state, so the caller decides what a click does, for example whether to open a details screen.
 */
package com.cydedor.contests.betRace.screens.ranks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.cydedor.contests.betRace.views.BetRaceRankInfoView
import com.cydedor.contests.betRace.views.BetRaceTicketGrid
import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

/**
 * Every card gets the same ticketCount and callback from here; only the BetRaceRankData differs
 * between cards.
 */
@Composable
fun BetRaceRankList(
    rankings: List<BetRaceRankData>,
    ticketCount: Int,
    currency: String,
    onRankClick: (BetRaceRankData) -> Unit,
) {
    val colors = MozzartAppTheme.colors

    // The 4dp side padding wraps both the header and the list, so their contents start from the
    // same inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header's 16dp side padding matches each card's 16dp inner padding, so header text
        // and card content both start 20dp from the edge. Each label takes weight 1f, which splits
        // the row into three equal columns aligned start, center and end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(StringResources.player),
                modifier = Modifier.weight(1f),
                color = colors.primaryText.copy(0.8f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Start,
            )
            Text(
                text = stringResource(StringResources.points),
                modifier = Modifier.weight(1f),
                color = colors.primaryText.copy(0.8f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
            )

            // The currency string fills the prize format resource, so a currency such as "EUR"
            // shows up inside this column's title.
            Text(
                text = stringResource(StringResources.bet_race_prize_format, currency),
                modifier = Modifier.weight(1f),
                color = colors.primaryText.copy(0.8f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.End,
            )
        }


        // Cards are composed only when they scroll into view, with a 4dp gap between them. If
        // rankings is empty, only the header is shown.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // No key is given, so each item is tracked by its position in rankings rather than by
            // its data.
            items(rankings) { rank ->
                RankItemView(
                    data = rank,
                    ticketCount = ticketCount,
                    onRankClick = onRankClick
                )
            }
        }
    }
}

/**
 * Draws one ranking card on a rounded background; the click callback fires only from the bottom
 * row.
 */
@Composable
private fun RankItemView(
    data: BetRaceRankData,
    ticketCount: Int,
    onRankClick: (BetRaceRankData) -> Unit,
) {
    val colors = MozzartAppTheme.colors

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.betRaceColors.selectedTabColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BetRaceRankInfoView(
            betRaceRankData = data
        )

        HorizontalDivider(
            modifier = Modifier.padding(vertical = 8.dp),
            thickness = 1.dp,
            color = colors.tertiary
        )

        // The grid count comes from the shared ticketCount, not from the size of data.ticketItems,
        // so every card lays out the same number of slots.
        BetRaceTicketGrid(
            tickets = data.ticketItems,
            count = ticketCount,
            singleLine = true
        )

        // Only this row reacts to taps, not the whole card. Because clickable comes before
        // padding, the 8dp top padding is part of the tap area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        onRankClick.invoke(data)
                    }
                )
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(StringResources.see_all),
                color = colors.primaryText.copy(0.8f),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(id = DrawableResources.ic_arrow_right_grey),
                contentDescription = "",
                tint = colors.primaryText.copy(0.8f)
            )
        }

    }
}
