package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.registration.views.animatePlacement
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.dto.sportoffer.SubgameConfig
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

// Compact match row: competition flag, date, teams, top-odd marker, stats button,
// odds count and up to three sub-game odds, followed by a divider.
@Composable
fun MiniMatchRowPreviewItem(
    matchItem: MatchOfferItem,
    ticketViewModel: TicketViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    subGames: List<SubgameConfig>?,
    onStatsClick: () -> Unit,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min) // Crucial for vertical divider height
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        
        // Match info and actions
        Row(
            modifier = Modifier.weight(1f).padding(
                start = DefaultSpacers.medium,
                top = DefaultSpacers.large,
                end = DefaultSpacers.reallyBig,
                bottom = DefaultSpacers.large
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is the only weighted child, so it takes the space left after the icons and the
            // count text.
            Column(
                modifier = Modifier.padding(end = 4.dp).weight(5f)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Competition Flag
                    matchItem.sportOffer.competition?.let { comp ->
                        AsyncImage(
                            model = "https://cdn.sportsbook.example/static/images/flags/16x11/comp_${comp.id}.jpg",
                            contentDescription = "",
                            modifier = Modifier.size(10.dp)
                        )
                    }
                    // The spacer is kept even when there is no competition, so the date starts at
                    // the same offset.
                    Spacer(modifier = Modifier.width(DefaultSpacers.small))
                    // Special match group label
                    val specialGroupId = matchItem.sportOffer.specialMatchGroupId
                    // A group id of zero or less means no label; a null group name shows an empty
                    // label.
                    if (specialGroupId > 0) {
                        Text(
                            text = matchItem.sportOffer.specialMatchGroupName ?: "",
                            modifier = Modifier
                                .background(MozzartAppTheme.colors.primaryText)
                                .padding(horizontal = DefaultSpacers.small),
                            color = Color(0xFF018786),
                            fontSize = 10.sp
                        )
                        Spacer(modifier = Modifier.width(DefaultSpacers.small))
                    }
                    // softWrap false keeps the date on a single line.
                    Text(
                        text = matchItem.sportOffer.startTime.offerFormat(),
                        style = SportBetStyles.dateText,
                        softWrap = false
                    )
                }
                
                Spacer(modifier = Modifier.height(DefaultSpacers.small))
                
                Row(
                    modifier = Modifier.padding(end = DefaultSpacers.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = matchItem.sportOffer.home?.name.orEmpty(),
                            style = SportBetStyles.participantText
                        )
                        Text(
                            text = matchItem.sportOffer.visitor?.name.orEmpty(),
                            style = SportBetStyles.participantText
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            }

            // The icon and its spacer appear only for top-odd matches, which shifts the stats icon
            // right.
            if (matchItem.sportOffer.isTopOddMatch) {
                Image(
                    painter = painterResource(id = R.drawable.ic_top_odd),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
                Spacer(modifier = Modifier.width(DefaultSpacers.reallyBig))
            }

            // The icon's own clickable receives its taps, so they go to onStatsClick rather than
            // the row's onClick.
            Image(
                painter = painterResource(id = R.drawable.ic_stats_sportbet),
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp)
                    .alpha(0.6f)
                    .clickable(onClick = onStatsClick),
                colorFilter = ColorFilter.tint(MozzartAppTheme.colors.primaryText)
            )

            Spacer(modifier = Modifier.width(DefaultSpacers.reallyBig))
            // A count such as 42 is shown as "+42" on one line.
            Text(
                text = "+${matchItem.sportOffer.totalOddsCount}",
                style = SportBetStyles.subGamesCountText,
                maxLines = 1,
                softWrap = false,
                textAlign = TextAlign.End
            )
        }

        // Sub-game odds
        if (subGames != null) {
            // This lookup runs again on every recomposition of the row.
            val subGameOdds = gameConfigViewModel.getOddsForSubgames(
                subGames,
                matchItem.sportOffer
            )

            // A null result draws no odds section; otherwise the pair is split into the game name
            // and its odds list.
            subGameOdds?.let { (gameName, odds) ->
                val totalCount = odds.size
                // With an empty list nothing is drawn, not even the divider, so the match info
                // gets the full row width.
                if (odds.isNotEmpty()) {
                    // The fixed width leaves the weighted match-info row with whatever space is
                    // left.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.width(148.dp).animatePlacement()
                    ) {
                        // This 1dp vertical divider gets its height from the outer row's intrinsic
                        // minimum height; without that, fillMaxHeight would have no bounded height
                        // to fill.
                        Spacer(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp)
                                .background(MozzartAppTheme.colors.primary)
                        )
                        // At most three odds are shown; any beyond that are dropped here.
                        odds.take(3).forEachIndexed { index, odd ->
                            val specialValue = odd.game.specialOddValueType
                            // A margin cell is drawn only before the first odd, and only when its
                            // special value type is non-null, non-empty and not "NONE".
                            val hasMargin = !specialValue.isNullOrEmpty() && odd.game.specialOddValueType != "NONE" && index == 0
                            
                            if (hasMargin) {
                                GameMarginCell(odd.specialOddValue)
                                Spacer(modifier = Modifier.width(DefaultSpacers.small))
                            }

                            RefactoredSubGamesRow(
                                odd,
                                matchItem.sportOffer,
                                gameName,
                                ticketViewModel
                            )
                            
                            // The check uses the size of the whole odds list, not the three shown,
                            // so with four or more odds the third shown cell also gets a trailing
                            // spacer.
                            if (index < totalCount - 1) {
                                Spacer(modifier = Modifier.width(DefaultSpacers.small))
                            }
                        }
                    }
                }
            }
        }
    }

    // The divider is a second node after the row, so the caller's container decides where it goes.
    HorizontalDivider(
        color = MozzartAppTheme.colors.primary
    )
}
