@file:JvmName("SportListComponentsKt")

package com.cydedor.sportbet.ui.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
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
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.getTextWithDifferentlyStyledSubstrings
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import kotlinx.coroutines.delay

@Composable
fun MatchRowItem(matchItem: MatchOfferItem,
                 index: Int,
                 items: List<OfferItem>,
                 config: GameConfig?,
                 sportsOfferViewModel: SportsOfferViewModel,
                 ticketViewModel: TicketViewModel,
                 gameConfigViewModel: GameConfigurationsViewModel,
                 isHighlighted: Boolean = false,
                 showFlag: Boolean,
                 showCompetition: Boolean,
                 hideOdds: Boolean = false,
                 searchText: String? = "",
                 statsClick: () -> Unit,
                 isFavourite: Boolean = false,
                 showSpecialGroup: Boolean = true,
                 onClick: () -> Unit) {
    // Remembered without a key, so only the first composition's isHighlighted counts; a later
    // change to the flag does not start another blink.
    var blinkState by remember { mutableStateOf(isHighlighted) }
    // Each change animates over 200 ms after a 100 ms delay, which is 300 ms and fits inside the
    // 400 ms toggle interval.
    val blinkColor by animateColorAsState(
            if (blinkState) MozzartAppTheme.colors.tertiary else if (index % 2 == 0) MozzartAppTheme.colors.sports.cellBackgroundEven
            else MozzartAppTheme.colors.sports.cellBackgroundOdd,
            animationSpec = tween(
                    durationMillis = 200,
                    easing = LinearEasing,
                    delayMillis = 100
            )
    )
    // A highlighted row blinks a few times and then settles on its normal background
    LaunchedEffect(Unit) {
        // A non-highlighted row skips the blink entirely. The effect is keyed on Unit, so it runs
        // once each time the row enters composition.
        if (!blinkState) return@LaunchedEffect
        // Starting from true, four toggles 400 ms apart give off, on, off, on at 400, 800, 1200
        // and 1600 ms.
        repeat(4) {
            delay(400)
            blinkState = !blinkState
        }
        // Four toggles leave the state true, so it is forced back to false to settle on the stripe
        // colour.
        blinkState = false
    }

    // Keyed on index, so it fires again if this row moves to another position. Only the last row
    // with loadMore set asks for the next page.
    LaunchedEffect(index) {
        if (matchItem.loadMore && index == items.size - 1) {
            sportsOfferViewModel.loadMoreMatches()
        }
    }
    MozzartAppTheme.colors.sports.cellBackgroundEven.copy(alpha = 0.2f)
    // IntrinsicSize.Max lets the fillMaxHeight children, such as the divider before the odds,
    // stretch to the tallest content.
    Row(
            Modifier
                    .fillMaxWidth()
                    .background(blinkColor)
                    .height(IntrinsicSize.Max)
                    .clickable(onClick = {
                        onClick()
                    }),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
                Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(vertical = DefaultSpacers.Medium)
                        .padding(end = DefaultSpacers.Large, start = DefaultSpacers.Medium),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
            // Top-odd rows give the text column less weight because the top-odd icon takes space
            // beside it.
            Column(
                    Modifier
                            .weight(if (matchItem.sportOffer.isTopOddMatch()) 9f else 11f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (showFlag) {

                        coil.compose.AsyncImage(model = "https://cdn.sportsbook.example/static/images/flags/16x11/comp_${matchItem.sportOffer.competition.id}.jpg",
                                contentDescription = null,
                                modifier = Modifier
                                        .size(16.dp)
                                        .padding(end = 4.dp),

                                )
                    }
                    // The group label shows only for a positive group id when showSpecialGroup is
                    // set. A null group name shows as empty text.
                    if(matchItem.sportOffer.specialMatchGroupId>0 && showSpecialGroup)
                    {
                        Text(text = matchItem.sportOffer.specialMatchGroupName?:"",
                            modifier = Modifier
                                .background(MozzartAppTheme.colors.primaryText)
                                .padding(horizontal = DefaultSpacers.Small, 1.dp),
                            color = MozzartAppTheme.colors.secondaryText,
                            fontSize = 10.sp,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular)))
                        Spacer(modifier = Modifier.width(DefaultSpacers.Small))
                    }

                    Text(text = matchItem.sportOffer.startTime.offerFormat(),
                            style = SportBetStyles.dateText)
                    if (showCompetition) {
                        Spacer(modifier = Modifier.width(DefaultSpacers.Small))
                        Text(
                                text = matchItem.sportOffer.competition?.name ?: "",
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = SportBetStyles.competitionSmallText
                        )
                    }
                }
                // A row with no visitor name gets larger spacers here and below, so it stays
                // closer to the height of a two-participant row.
                Spacer(modifier = Modifier.height(if (matchItem.sportOffer.visitor?.name == null) DefaultSpacers.Medium else DefaultSpacers.Small))
                Text(
                        text = getTextWithDifferentlyStyledSubstrings(
                                searchText,
                                matchItem.sportOffer.home?.name.toString(),
                                SportBetStyles.participantText.toSpanStyle(),
                                SportBetStyles.participantText.toSpanStyle().copy(
                                        color = MozzartAppTheme.colors.sports.tertiaryText
                                )
                        )
                )
                Spacer(modifier = Modifier.height(if (matchItem.sportOffer.visitor?.name == null) DefaultSpacers.ReallyBig else DefaultSpacers.Tiny))
                if (matchItem.sportOffer.visitor?.name != null) {
                    Text(
                            text = getTextWithDifferentlyStyledSubstrings(
                                    searchText,
                                    matchItem.sportOffer.visitor?.name ?: "",
                                    SportBetStyles.participantText.toSpanStyle(),
                                    SportBetStyles.participantText.toSpanStyle().copy(
                                            color = MozzartAppTheme.colors.sports.tertiaryText
                                    )
                            )
                    )
                }
            }
            // A null sport counts as 1, so it keeps the icons and the count. Sport 15 hides the
            // top-odd icon, the stats icon and the count.
            if (matchItem.sportOffer.sport?.id ?: 1 != 15) {

                // Non-filling weights share the spare width between the icons without stretching
                // them.
                Spacer(modifier = Modifier
                        .weight(1f, false))
                if (matchItem.sportOffer.isTopOddMatch()) {
                    Image(
                            painter = painterResource(id = R.drawable.ic_top_odd),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted),
                            modifier = Modifier
                                    .weight(1f, false)
                                    .size(14.dp)
                    )
                    Spacer(modifier = Modifier
                            .weight(1f, false))

                }
                Image(
                        modifier = Modifier
                                .size(12.dp)
                                .weight(1f, false)
                                .clickable(
                                        onClick = {
                                            statsClick()
                                        }
                                ),
                        painter = painterResource(id = R.drawable.ic_stats_sportbet),
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.nonHighlightedText),
                        contentDescription = ""
                )


                Spacer(modifier = Modifier
                        .weight(1f, false))
                // The "+" prefix is always added, even when the count is zero.
                Text(
                        text = "+${matchItem.sportOffer.totalOddsCount}",
                        textAlign = TextAlign.End,
                        modifier = Modifier
                                .weight(2f, false),
                        maxLines = 1,
                        style = SportBetStyles.subGamesCountText
                )
            }
        }

        // A null or empty result draws nothing on the right. There is then no separator and no
        // odds column.
        val odds = gameConfigViewModel.getOddsForSelectedGameConfig(sportOffer = matchItem.sportOffer,
                odds = matchItem.sportOffer.odds,
                oddsGroups = matchItem.sportOffer.oddsGroup, hideOdds = hideOdds,
                isFavourite = isFavourite)
        odds?.let {
            if (it.isNotEmpty()) {
                // The fixed 148 dp width keeps the odds column aligned from row to row.
                Row(
                        Modifier
                                .width(148.dp)
                                , verticalAlignment = Alignment.CenterVertically) {
                    Spacer(
                            modifier = Modifier
                                    .fillMaxHeight()
                                    .width(1.dp)
                                    .background(MozzartAppTheme.colors.primary)
                    )
                    // Only odds of the same game as the first entry are shown, at most three. For
                    // example, five odds from two games show just the first game's odds.
                    val filteredList = it.filter { odd-> odd.game.id == it.first().game.id }.take(3)
                    filteredList.forEachIndexed { index, odd ->

                        val hasCellWithMarginSpecialValue = odd.game.specialOddValueType == "MARGIN"
                        // The margin cell goes before the first odd, or before the second one for MARGIN games
                        if (!odd.game.specialOddValueType.isNullOrEmpty() && odd.game.specialOddValueType != "NONE" && index == if (hasCellWithMarginSpecialValue) 1 else 0) {
                            GameMarginCell(odd.specialOddValue)
                        }

                        RefactoredSubGamesRow(
                                odd = odd,
                                sportOffer = matchItem.sportOffer,
                                gameConfigId = config?.id,
                                ticketViewModel = ticketViewModel,

                        )
                        // Gaps go only between cells, so three odds get two spacers.
                        if (index < filteredList.size - 1) {
                            Spacer(modifier = Modifier.width(DefaultSpacers.Small))
                        }
                    }
                }
            }
        }
    }
    // The divider sits outside the row, so it is drawn under every item, highlighted or not.
    Divider(
            color = MozzartAppTheme.colors.primary
    )
}
