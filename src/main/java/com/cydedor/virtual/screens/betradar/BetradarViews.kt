/*
 * Compose views for a list of betting events and their odds, drawn with the app theme's colours.
 * MatchItem draws one event row: the participant names on the left and, on the right, the odds of
 * the first bet group that has odds for that event. RoundHeader draws a round title with an
 * optional live countdown and the column labels above those odds. OddSection lays out one group's
 * odds in a FlowRow of OddCard and SpecialOddCard cells. An odd counts as selected when a bet slip
 * row has the same odd id; selected cells turn white with black text. Taps go to the caller's
 * onOddClick only for ACTIVE odds, so the caller owns adding and removing selections.
 */
package com.cydedor.virtual.screens.betradar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.dto.EventOfferOddStatus
import com.cydedor.dto.TicketPayInRequest
import com.cydedor.dto.VFLBetEventGroup
import com.cydedor.virtual.TicketViewState

import kotlinx.coroutines.delay

import java.util.Date

/**
 * Draws one event as a 64 dp row above a 1 dp divider. The left part (weight 1.8) and the right
 * odds part (weight 1.2) split the row 60/40, the same split RoundHeader uses for its title and
 * column labels. betSlipRows is only read, to mark selected odds.
 */
@Composable
fun MatchItem(
    modifier: Modifier = Modifier,
    betSlipRows: List<TicketPayInRequest.BetSlipRow>,
    event: TicketPayInRequest.Event,
    betGroups: List<VFLBetEventGroup>,
    onClick: () -> Unit,
    onOddClick: (TicketPayInRequest.EventOfferOdd) -> Unit
) {
    // One font family is built from the regular font resource and used by every text in this item.
    val font = Font(Font2.proximanova_regular)
    val fontFamily = FontFamily(font)

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied here, not to the outer Column, so caller padding or
        // clicks affect only the event row and not the divider below it.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(64.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The name area and the "+N" counter share this Box, so taps on the names call
            // onClick; the counter is drawn over the right edge of the Box.
            Box(
                modifier = Modifier
                    .weight(1.8f)
                    .fillMaxHeight()
                    .padding(start = 8.dp, end = 16.dp)
                    .clickable { onClick() }
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onClick() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // getOrNull means an event with fewer than two participants shows an empty
                    // line instead of throwing.
                    Text(
                        event.participants.getOrNull(0)?.name ?: "",
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontFamily = fontFamily,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            color = Color.White
                        ),
                    )
                    Text(
                        event.participants.getOrNull(1)?.name ?: "",
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontFamily = fontFamily,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            color = Color.White
                        ),
                    )
                }
                // Counts every odd the event carries, not only the ones shown on the right; an
                // event with 12 odds shows "+12".
                Text(
                    "+" + event.odds.size,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    style = TextStyle(
                        fontFamily = fontFamily,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        color = Color.White.copy(0.6f),
                    )
                )
            }

            Row(
                modifier = Modifier
                    .weight(1.2f)
                    .padding(1.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 1 dp vertical divider between the names and the odd cells.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(MozzartAppTheme.colors.primary)
                )

                // Odds of the first bet group that has any odds for this event
                val visibleOdds = remember(betGroups, event.odds) {
                    // Example: group A has bet event ids 1, 2, 3 and group B has 4, 5; if the
                    // event's odds all belong to ids 4 and 5, A maps to an empty list and B's odds
                    // are shown. A group with null betEvents counts as empty. The odds keep their
                    // order from event.odds, not the group's order. This is recomputed only when
                    // betGroups or event.odds change; selection is checked per cell below.
                    betGroups
                        .map { group ->
                            val ids = group.betEvents?.map { it.id } ?: emptyList()
                            event.odds.filter { ids.contains(it.betEvent.id) }
                        }.firstOrNull { it.isNotEmpty() } ?: emptyList()
                }

                visibleOdds.forEach { odd ->
                    val selectedOdd = betSlipRows.find {
                        it.odd.id == odd.id
                    }
                    // Each visible odd gets an equal share of the right part, so three odds take a
                    // third each.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(1.dp)
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable {
                                // Taps on odds that are not ACTIVE are ignored, but unlike OddCard
                                // this cell still shows the value.
                                if (odd.status == EventOfferOddStatus.ACTIVE) {
                                    onOddClick(odd)
                                }
                            }
                            .background(if (selectedOdd == null) Color.Transparent else Color.White),
                        verticalArrangement = Arrangement.SpaceAround,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            odd.value.formatQuota(),
                            style = TextStyle(
                                fontFamily = fontFamily,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Normal,
                                color = if (selectedOdd == null) Color.White else Color.Black
                            )
                        )
                    }
                }
            }
        }
        // Full-width 1 dp divider that separates consecutive match items.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.primary)
        )
    }
}


/**
 * The RowScope receiver allows weight(1f), so the labels split their row equally, e.g. three
 * labels take a third each, in step with the odd cells of MatchItem.
 */
@Composable
fun RowScope.QuoteTypeText(
    text: String
) {
    Text(
        text,
        modifier = Modifier.weight(1f),
        style = TextStyle(
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color.White.copy(0.6f),
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Draws a header bar for a round. IntrinsicSize.Min sets the bar's height from its content. The
 * left 60% holds the title and, when a start date is given, a "starts in" countdown. The right 40%
 * holds the odd column labels, chosen by sport.
 */
@Composable
fun RoundHeader(
    modifier: Modifier = Modifier,
    text: String,
    date: Date? = null,
    sport: String
) {
    val font = Font(Font2.proximanova_regular)
    val fontFamily = FontFamily(font)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(MozzartAppTheme.colors.primary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(0.6f)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    color = Color.White
                )
            )

            // The countdown reads "00:00" until the first tick, and stays that way if the date is
            // already in the past when the header is first shown.
            var time by remember {
                mutableStateOf("00:00")
            }

            // Without a date only the title is shown, and no countdown runs.
            if (date != null) {
                Text(
                    buildAnnotatedString {
                        withStyle(
                            TextStyle(
                                fontFamily = fontFamily,
                                fontWeight = FontWeight.Normal,
                                fontSize = 12.sp,
                                color = Color.White
                            ).toSpanStyle()
                        ) {
                            append(stringResource(StringResources.starts_in))
                        }
                        append(" ")
                        withStyle(
                            TextStyle(
                                fontFamily = fontFamily,
                                fontWeight = FontWeight.Normal,
                                fontSize = 12.sp,
                                color = MozzartAppTheme.colors.highlighted
                            ).toSpanStyle()
                        ) {
                            append(time)
                        }
                    }
                )

                // Countdown until the round starts, refreshed every second
                if (date.time > System.currentTimeMillis())
                    // Keyed on the start time, so a new date restarts the loop. The effect is
                    // cancelled when the header leaves composition. It is launched only if the
                    // date is still in the future when the header is composed.
                    LaunchedEffect(key1 = date.time) {
                        while (date.time > System.currentTimeMillis()) {
                            // Integer division drops milliseconds: 125,400 ms gives 125 s, minutes
                            // 2 and seconds "05", shown as "2:05". Minutes are neither padded nor
                            // capped, so 3,700 s shows "61:40". The last pass usually sets "0:00"
                            // before the loop ends and the text stays there.
                            val timeDistance = (date.time - System.currentTimeMillis()) / 1000
                            val minutes = timeDistance / 60
                            val seconds = (timeDistance % 60).toString().padStart(2, '0')

                            time = "$minutes:$seconds"
                            delay(1000L)
                        }
                    }
            }
        }
        Row(
            modifier = Modifier
                .weight(0.4f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // "vfl" gets three labels (1, X, 2); any other sport value gets two (1, 2).
            if (sport == "vfl") {
                QuoteTypeText("1")
                QuoteTypeText("X")
                QuoteTypeText("2")
            } else {
                QuoteTypeText("1")
                QuoteTypeText("2")
            }
        }
    }
}


/**
 * One selectable odd cell in a FlowRow line. It reads ticketState.value during composition, so it
 * recomposes when the ticket state changes. Selection uses the same odd-id match as MatchItem.
 */
@Composable
fun FlowRowScope.OddCard(
    ticketState: State<TicketViewState>,
    odd: TicketPayInRequest.EventOfferOdd,
    onOddClick: (TicketPayInRequest.EventOfferOdd) -> Unit
) {
    val selectedOdd = ticketState.value.betSlipRows.find {
        it.odd.id == odd.id
    }
    val font = Font(Font2.proximanova_regular)
    val fontFamily = FontFamily(font)

    // Fixed 48 dp tall and weighted 1f, so cells share their FlowRow line equally; with three per
    // line each takes a third.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f)
            .padding(1.dp)
            .background(if (selectedOdd == null) MozzartAppTheme.colors.primary else Color.White)
            .height(48.dp)
            .clickable {
                if (odd.status == EventOfferOddStatus.ACTIVE) {
                    onOddClick(odd)
                }
            },
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bet event name is clipped to one line with an ellipsis, so long names cannot push
        // the value out of the cell.
        Text(
            text = odd.betEvent.name,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                fontFamily = fontFamily,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = if (selectedOdd == null) MozzartAppTheme.colors.nonHighlightedText else Color.Black
            )
        )
        // Odds that are not ACTIVE show "-" in place of their value, and the click handler above
        // ignores them.
        Text(
            text = if (odd.status == EventOfferOddStatus.ACTIVE) odd.value.formatQuota() else "-",
            style = TextStyle(
                fontFamily = fontFamily,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                color = if (selectedOdd == null) Color.White else Color.Black
            )
        )
    }
}

/**
 * A cell with no click handler that shows a special odd value in the highlight colour. It has the
 * same size and weight as OddCard, so it lines up with the odd cells.
 */
@Composable
fun FlowRowScope.SpecialOddCard(specialOdd: String) {
    val font = Font(Font2.proximanova_regular)
    val fontFamily = FontFamily(font)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f)
            .padding(1.dp)
            .height(48.dp)
            .background(MozzartAppTheme.colors.primary)
    ) {
        Text(
            specialOdd,
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                fontFamily = fontFamily,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = Color(MozzartAppTheme.colors.highlighted.value)
            )
        )
    }
}


/**
 * Shows a group heading and that group's odds. The heading comes from the first odd's group name,
 * so the caller passes odds of one group. bets must not be empty: first() throws
 * NoSuchElementException on an empty list.
 */
@Composable
fun OddSection(
    ticketState: State<TicketViewState>,
    bets: List<TicketPayInRequest.EventOfferOdd>,
    onOddClick: (TicketPayInRequest.EventOfferOdd) -> Unit,
    hideSpecialOdd: Boolean = false
) {
    val bet = bets.first()
    val font = Font(Font2.proximanova_regular)
    val fontFamily = FontFamily(font)

    Text(
        bet.betEvent.groupName,
        modifier = Modifier.padding(16.dp),
        style = TextStyle(
            fontFamily = fontFamily,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            color = Color.White
        )
    )

    // maxItemsInEachRow = 3 wraps the cells into lines of at most three.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        maxItemsInEachRow = 3
    ) {
        // "-1" is treated as "no special value". Example: exactly two odds with special value
        // "2.5" give one line: bets[0] | 2.5 | bets[1]. Both odds are taken from the list and the
        // special value comes from the first odd.
        if (bet.specialOddValue != "-1" && bets.size == 2 && !hideSpecialOdd) {
            OddCard(ticketState, bets[0], onOddClick = onOddClick)
            SpecialOddCard(bet.specialOddValue)
            OddCard(ticketState, bets[1], onOddClick = onOddClick)
        } else {
            // In every other case the special cell, if shown, comes first and all odds follow. For
            // example, three odds with a special value make four cells: special, odd, odd on the
            // first line and the third odd on the next. With hideSpecialOdd set, only the odds are
            // shown.
            if (bet.specialOddValue != "-1" && !hideSpecialOdd) SpecialOddCard(bet.specialOddValue)
            bets.forEach { odd ->
                OddCard(ticketState, odd, onOddClick = onOddClick)
            }
        }
    }
}
