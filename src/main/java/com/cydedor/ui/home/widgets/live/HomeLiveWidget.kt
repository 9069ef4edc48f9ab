/*
 * Renders a home-screen carousel of up to ten live matches, with a jackpots strip above it, where
 * tapping an odd toggles that selection on a betting ticket. HomeLiveWidget reads the live bet
 * view state and hands each match to LiveMatchItemContent inside a LazyRow, or shows two
 * placeholder boxes when there is nothing to list. Each LiveWidgetMatchItem draws the clock, a
 * match progress bar, both teams with their score parts and a row of LiveWidgetOddItem cells built
 * from the sport's first priority odd. A selection is read and toggled through TicketViewModel
 * when the match carries a related sport offer model, and through LiveBetViewModel otherwise.
 * Refreshing follows the useLiveOfferConnection flag: a lifecycle-bound refresh of the live bet
 * view model, or a one-second polling loop on the live offer view model.
 */
package com.cydedor.ui.home.widgets.live

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.screens.livebet.BlinkingIcon
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.livebet.LiveBetDrawables
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.offer.models.LiveBetRow
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGame
import com.cydedor.models.offer.Game
import com.cydedor.models.offer.Match
import com.cydedor.models.offer.OfferType
import com.cydedor.models.offer.Subgame
import com.cydedor.models.tickets.MatchRow
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import kotlinx.coroutines.delay

@Composable
fun HomeLiveWidget(
    liveOfferViewModel: LiveOfferViewModel,
    ticketViewModel: TicketViewModel,
    vm: LiveBetViewModel,
    navController: NavController,
) {
    // Collected with lifecycle awareness, so the widget recomposes on each new live state only
    // while the lifecycle is at least STARTED.
    val state by vm.liveViewState.collectAsStateWithLifecycle()
    val liveOfferviewState by liveOfferViewModel.liveOfferViewState.collectAsStateWithLifecycle()

    val widgetState = state.widgetState
    // take(10) caps the carousel at ten cards; a shorter list is kept whole, and an empty one
    // sends the SUCCESS branch to the placeholders.
    val matches = state.offer.take(10)
    // Read during composition so the effect below is bound to the lifecycle of the owner hosting
    // this composable.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Chooses between the lifecycle driven refresh of the live bet view model and the live offer polling
    val useLiveOfferConnection = false

    // Keyed on Unit, so the effect starts once when the widget enters composition and is cancelled
    // when it leaves. repeatOnLifecycle runs its block each time the lifecycle reaches RESUMED and
    // cancels it when the lifecycle drops below RESUMED, so refreshing pauses while the screen is
    // paused.
    LaunchedEffect(Unit) {
        if (!useLiveOfferConnection) {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // RefreshIntervalEffect(vm) is invoked with the repeatOnLifecycle coroutine scope,
                // so coroutines it starts in that scope end whenever the lifecycle leaves RESUMED.
                RefreshIntervalEffect(vm)(this)
            }
        }
    }


    // HomeWidgetItem supplies the modifier for the content column and also receives widgetState
    // and the loadContentData block.
    HomeWidgetItem(content = { modifier ->
        Column(modifier = modifier) {
            // The jackpots strip is drawn above the matches in every widget state, with the
            // currency taken from the live bet view model.
            HomeLiveJackpotsWidget(widgetState, navController, state.jackpots, vm.getCurrency())
            // Only SUCCESS with at least one match shows real cards. SUCCESS with an empty list
            // and every other state both show two placeholders, and those shimmer only in LOADING.
            when (widgetState) {
                WidgetState.SUCCESS -> {
                    if (matches.isNotEmpty()) {
                        // The 1.dp gap matches the spacer between the placeholder boxes, so loaded
                        // and empty rows line up the same way.
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                            // Tapping a match opens its live offer.
                            val itemContent =
                                LiveMatchItemContent(matches, vm, ticketViewModel, navController)
                            // Items are addressed by index; renderMatchItem receives the
                            // LazyItemScope and the index into the same capped list.
                            items(matches.size) { index ->
                                itemContent.renderMatchItem(this, index)
                            }
                        }
                    } else {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Two fixed-size placeholders, each followed by a 1.dp spacer, fill
                            // the space the first two match cards would take.
                            repeat(2) {
                                LiveWidgetEmptyItem(widgetState)
                                Spacer(modifier = Modifier.width(1.dp))
                            }
                        }
                    }
                }

                else -> {
                    // Any state other than SUCCESS takes this branch, so what is shown rests on
                    // LiveWidgetEmptyItem's LOADING check.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        repeat(2) {
                            LiveWidgetEmptyItem(widgetState)
                            Spacer(modifier = Modifier.width(1.dp))
                        }
                    }
                }

            }
        }
    },
        widgetState = widgetState,
        isEnabled = true,
        loadContentData = {
            if (useLiveOfferConnection) {
                // This path switches the live offer view model to the LIVE offer type, opens its
                // connection and then calls tick once a second. The loop has no exit of its own.
                // It stops only when the coroutine running loadContentData is cancelled, which
                // delay observes at each suspension.
                liveOfferViewModel.updateOfferType(OfferType.LIVE)
                liveOfferViewModel.startConnection()
                while (true) {
                    liveOfferViewModel.tick()
                    delay(1000)
                }
            }
        })


}

/**
 * Shown in place of the odds row while betting on a match is suspended. It uses the same corner
 * radius, border and secondary color as LiveWidgetOddItem, so the row keeps its outline.
 */
@Composable
fun LiveWidgetBetStop(
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(2.61523.dp),
        colors = CardDefaults.cardColors().copy(containerColor = MozzartAppTheme.colors.secondary),
        border = BorderStroke(1.dp, MozzartAppTheme.colors.tertiary)
    ) {
        Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = LiveBetDrawables.ic_betstop),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.White
            )
            // ButtonDefaults.IconSpacing gives the standard gap between a button icon and its
            // label.
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
            Text(
                text = stringResource(id = StringResources.betstop),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}


/**
 * The placeholder uses the same 207 by 214 dp as LiveWidgetMatchItem, so the row keeps its height
 * whether matches are loaded or not. It shimmers only when widgetState is LOADING and is drawn
 * static in every other state.
 */
@Composable
fun LiveWidgetEmptyItem(
    widgetState: WidgetState,
    modifier: Modifier = Modifier,
) {
    // Use a shimmering placeholder box for loading state
    ShimmerPlaceholderBox(
        modifier = modifier,
        width = 207.dp,
        height = 214.dp,
        shape = RectangleShape,
        isLoading = (widgetState == WidgetState.LOADING)
    )
}

/**
 * A shimmering odd cell with the border, secondary base color and corner radius of
 * LiveWidgetOddItem. No size is set here, so the caller must give it one through the modifier.
 */
@Composable
fun LiveWidgetLoadingOdd(
    modifier: Modifier = Modifier,
) {
    ShimmerPlaceholderBox(
        modifier = modifier
            .border(BorderStroke(1.dp, MozzartAppTheme.colors.tertiary)),
        baseColor = MozzartAppTheme.colors.secondary,
        shape = RoundedCornerShape(2.61523.dp)
    )
}


/**
 * Draws one live match card: the clock and sport label, a progress bar, the stream or play-by-play
 * icon with the competition name and odds count, two team lines with red card, server and score,
 * then a row of odd cells or the bet stop banner. onClick fires for taps on the card outside the
 * odd cells.
 */
@Composable
fun LiveWidgetMatchItem(
    modifier: Modifier = Modifier,
    match: LiveBetMatch,
    liveBetViewModel: LiveBetViewModel,
    ticketViewModel: TicketViewModel,
    onClick: () -> Unit
) {

    // The full live state is collected again here only to read priorityOdds for the match's sport.
    val state by liveBetViewModel.liveViewState.collectAsStateWithLifecycle()

    // clickable sits before the padding, so the padded edges are tappable as well. Bottom
    // arrangement packs all rows against the bottom of the fixed-height card.
    Column(
        modifier = modifier
            .size(207.dp, 214.dp)
            .background(MozzartAppTheme.colors.primary)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Bottom
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = match.matchTime ?: "",
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = 11.77.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            // The weighted spacer pushes the sport label to the right edge of the header row.
            Spacer(modifier = Modifier.weight(1f))
            // A top-minute match shows the top_minute string in lightText in place of the sport
            // name, which is drawn at 60% white.
            Text(
                text = if (match.isTopMinute) stringResource(id = StringResources.top_minute) else match.sportName,
                style = LocalTextStyle.current.copy(
                    color = if (match.isTopMinute) MozzartAppTheme.colors.lightText else Color.White.copy(
                        alpha = 0.6f
                    ),
                    fontSize = 11.77.sp,
                    fontWeight = FontWeight.Normal
                )
            )

        }
        // The track is 3.dp high and spans the card width, and the inner bar fills the fraction
        // returned by getMatchLengthProgress.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .height(3.dp)
                .clip(RoundedCornerShape(1.5.dp))
                .background(MozzartAppTheme.colors.secondary)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(getMatchLengthProgress(match.startTime.timeInMillis))
                    .height(3.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(MozzartAppTheme.colors.iconTint)
            )
        }

        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .fillMaxWidth()
        ) {
            // The live stream icon wins over play-by-play, so at most one of the two icons is
            // shown.
            if (match.hasLiveStream()) {
                Icon(
                    painter = painterResource(id = DrawableResources.ic_action_stream),
                    contentDescription = null,
                    modifier = Modifier
                        .size(13.dp)
                        .align(Alignment.CenterStart)
                        .alpha(0.3f),
                    tint = Color.White
                )
            } else if (match.hasPbP()) {
                Icon(
                    painter = painterResource(id = DrawableResources.ic_pbp_common),
                    contentDescription = null,
                    modifier = Modifier
                        .size(13.dp)
                        .align(Alignment.CenterStart),
                    tint = Color.Unspecified
                )
            }
            // The 21.dp start inset clears the 13.dp icon when one is drawn. The 32.dp end inset
            // keeps a long name, ellipsized on one line, off the odds count on the right.
            Text(
                text = match.competitionName,
                modifier = Modifier
                    .alpha(0.6f)
                    .padding(
                        start = if (!match.hasLiveStream() && !match.hasPbP()) 0.dp else 21.dp,
                        end = 32.dp
                    )
                    .align(Alignment.CenterStart),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            // For example, an oddsCount of 42 is shown as "+42".
            Text(
                text = "+" + match.oddsCount,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 4.dp),
                style = LocalTextStyle.current.copy(
                    color = MozzartAppTheme.colors.highlighted,
                    fontSize = 11.77.sp,
                    fontWeight = FontWeight.Normal
                )
            )

        }
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(end = 32.dp)
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = match.home,
                    modifier = Modifier.alpha(0.9f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                // The red card icon appears when any RED_CARD statistic has a home counter above
                // zero; its count is not shown.
                if (match.statistics.firstOrNull { it.eventType == "RED_CARD" && it.counter.home.toInt() > 0 } != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(id = DrawableResources.ic_live_red_card),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = Color.Unspecified
                    )
                }
                // Server 1 marks the home side as serving. sportId 5 picks the tennis ball
                // drawable and any other id the volleyball one.
                if (match.score != null && match.score.server == 1) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(
                            id = if (match.sportId == 5) DrawableResources.ic_live_tennis_ball
                            else DrawableResources.ic_live_volleyball
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            // The score is split on ":", with the home part first, so "2:1" shows 2 here and 1 on
            // the visitor line. A null score falls back to ":", which splits into two empty
            // strings, so both lines stay blank.
            val score = match.score?.score ?: ":"
            Text(
                text = score.split(":")[0],
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 2.dp),
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(end = 32.dp)
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = match.visitor,
                    modifier = Modifier.alpha(0.9f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                if (match.statistics.firstOrNull { it.eventType == "RED_CARD" && it.counter.visitor.toInt() > 0 } != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(id = DrawableResources.ic_live_red_card),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = Color.Unspecified
                    )
                }
                // Server 2 marks the visitor as serving, with the same sportId 5 drawable choice
                // as the home line.
                if (match.score != null && match.score.server == 2) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(
                            id = if (match.sportId == 5) DrawableResources.ic_live_tennis_ball
                            else DrawableResources.ic_live_volleyball
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            // Same fallback as the home line; index 1 takes the visitor's part of the split score.
            val score = match.score?.score ?: ":"
            Text(
                text = score.split(":")[1],
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 2.dp),
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A bet stop replaces the entire odds row with one banner of the same 56.dp height.
            if (match.isBetStop) {
                LiveWidgetBetStop(Modifier.height(56.dp).weight(1f))
            } else {
                // The first priority entry for the match's sport picks the super game. The match's
                // own odds group with that superGameId supplies its first game as article. A sport
                // with no priority entry gives a null id, so only a group whose superGameId is
                // also null can match.
                val prioritySuperGameId = state.priorityOdds[match.sportId]?.firstOrNull()?.superGameId
                val priorityGame = state.priorityOdds[match.sportId]?.firstOrNull()
                val article =
                    match.odds.firstOrNull { it.superGameId == prioritySuperGameId }?.odds?.firstOrNull()
                // One weighted cell per odd value in the article, so two or three outcomes share
                // the row width equally.
                if (article != null) {
                    article.oddValues?.forEach { subGame ->
                        val livebetRow = LiveBetRow.createFrom(match, article, subGame)

                        // When the match has a related sport offer model, the selection is
                        // expressed as a MatchRow built from the related odd of each subgame, so
                        // it lands on the ticket view model. Without one, the live bet row is
                        // used. The default Subgame is only a starting value; the ticket branch
                        // reads it only after it has been reassigned.
                        var matchRow: MatchRow? = null
                        var sportOfferSubgame = Subgame()
                        if (match.relatedSportOfferModel != null) {
                            val sportOfferMatch = Match(match.relatedSportOfferModel)
                            val sportOfferGame = Game(subGame.relatedOdd, "")
                            sportOfferSubgame = Subgame(subGame.relatedOdd)
                            matchRow = MatchRow(sportOfferMatch, sportOfferGame, sportOfferSubgame)
                        }
                        LiveWidgetOddItem(
                            modifier = Modifier
                                .height(56.dp)
                                .weight(1f),
                            subGame = subGame,
                            isSelected = if (matchRow != null) {
                                // Selection state and the toggle below take the same branch, so
                                // the highlight always reflects the store that a tap writes to.
                                ticketViewModel.isMatchRowSelected(matchRow, sportOfferSubgame)
                            } else {
                                liveBetViewModel.isSubGameSelected(livebetRow)
                            },
                            isTopMinute = match.isTopMinute
                        ) {
                            if (matchRow != null) {
                                ticketViewModel.toggleSubGame(matchRow, true)
                            } else {
                                liveBetViewModel.toggleSubGame(livebetRow, true)
                            }
                        }
                    }
                } else {
                    // With no matching odds group in the match, the priority game's own values are
                    // drawn as inert cells: never selected, never top-minute and with an empty
                    // click handler.
                    priorityGame?.let { container ->
                        container.oddValues.forEach { subGame ->
                            LiveWidgetOddItem(
                                modifier = Modifier
                                    .height(56.dp)
                                    .weight(1f),
                                subGame = subGame,
                                isSelected = false,
                                isTopMinute = false
                            ) {}
                        }
                    }
                }
            }
        }
    }

}

/**
 * One tappable odd cell showing the outcome's short name, its value and a blinking arrow when the
 * value has just moved. The selected state switches the background and text colors; isTopMinute
 * recolors only the value.
 */
@Composable
fun LiveWidgetOddItem(
    modifier: Modifier = Modifier,
    subGame: LiveBetSubGame,
    isSelected: Boolean,
    isTopMinute: Boolean,
    onClick: () -> Unit,
) {
    // The click handler is attached to the Card's modifier, so the whole cell is tappable.
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(2.61523.dp),
        colors = CardDefaults.cardColors().copy(
            containerColor = if (isSelected) MozzartAppTheme.colors.tertiaryBackgroundBorder else MozzartAppTheme.colors.secondary
        ),
        border = BorderStroke(1.dp, MozzartAppTheme.colors.tertiary)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {

            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = subGame.shortName,
                    modifier = Modifier.alpha(0.6f),
                    style = LocalTextStyle.current.copy(
                        color = if (isSelected) Color.Black else Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The value is cut to four characters and then stripped of a trailing dot. For
                // example, "12.50" becomes "12.5", "100.25" becomes "100." and then "100", and
                // null shows "-".
                Text(
                    text = subGame.value?.take(4)?.trimEnd('.') ?: "-",
                    style = LocalTextStyle.current.copy(
                        color = if (isTopMinute)
                            MozzartAppTheme.colors.lightText
                        else if (isSelected)
                            Color.Black
                        else
                            Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            // changeStatus 1 draws the triangle upright at the top end in higherStatus. Status 2
            // draws it rotated 180 degrees at the bottom start in lowerStatus. Any other value
            // draws no indicator.
            if (subGame.changeStatus == 1) {
                BlinkingIcon(
                    painter = painterResource(LiveBetDrawables.ic_triangle),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                        .size(8.dp),
                    tint = MozzartAppTheme.colors.higherStatus,
                    direction = 1
                )
            } else if (subGame.changeStatus == 2) {
                BlinkingIcon(
                    painter = painterResource(LiveBetDrawables.ic_triangle),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(4.dp)
                        .size(8.dp)
                        .rotate(180f),
                    tint = MozzartAppTheme.colors.lowerStatus,
                    direction = 2
                )
            }
        }

    }
}

/**
 * Turns the elapsed time since kick-off into a bar fraction on a 90-minute scale. Minutes 45 to 60
 * are held at 0.5, and past 60 the 15-minute gap is subtracted. For example, 30 minutes gives
 * 30/90 ≈ 0.33, 50 gives 0.5, 75 gives 60/90 ≈ 0.67, and 120 gives 105/90 ≈ 1.17. A start time in
 * the future yields a negative value.
 */
fun getMatchLengthProgress(matchStartTimeMillies: Long): Float {
    val now = System.currentTimeMillis()
    // Long division by 60000 ms truncates to whole minutes, so 59.9 seconds counts as 0.
    val matchLengthMinutes = (now - matchStartTimeMillies) / (60000)

    if (matchLengthMinutes in 45..60) {
        return 0.5f
    }

    val matchLengthMinutesFixed =
        if (matchLengthMinutes > 60) matchLengthMinutes - 15 else matchLengthMinutes

    return matchLengthMinutesFixed / 90f
}
