/*
 * Renders the live-match detail screen from the view model's live state. It remembers the last
 * non-null detail match so the screen keeps drawing when the state briefly drops it. It lays out a
 * scrolling list with an optional jackpot item, a pinned score-and-tab header, a section that
 * depends on the header tab and a body that depends on the content type. Effects pick the first
 * tab from stream and play-by-play availability, request stream URLs and switch to the result tab
 * once the match finishes. A shared ExoPlayer box floats above the list and shrinks to a small
 * player when the header scrolls away.
 */
package com.cydedor.livebet.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.android.exoplayer2.ExoPlayer
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.livebet.MatchDetailContentType
import com.cydedor.commonui.ui.screens.livebet.MatchDetailHeader
import com.cydedor.commonui.ui.screens.livebet.MediaPlayer
import com.cydedor.commonui.ui.screens.livebet.PerformStreamWebView
import com.cydedor.commonui.ui.screens.livebet.StreamsBottomSheet
import com.cydedor.commonui.ui.screens.livebet.toMatchItemUiModel
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.offer.models.LiveBetRow
import com.cydedor.models.livebet.LiveBetMatch
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun MatchDetailScreen(
    navController: NavHostController, liveBetViewModel: LiveBetViewModel, matchId: Long,
    launchLogin: () -> Unit, localSettings: LocaleSettings
) {
    val uiState = liveBetViewModel.liveViewState.collectAsStateWithLifecycle()
    val match = uiState.value.detailMatch
    val isLoggedIn = liveBetViewModel.isLoggedIn.collectAsStateWithLifecycle()

    val listState = rememberLazyListState()
    // Together, skipPartiallyExpanded and the rejected PartiallyExpanded value leave the sheet
    // with only hidden and expanded states.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )

    val context = LocalContext.current

    // Holds the last non-null detailMatch, so a later null in the state still shows the previous
    // match instead of an empty screen.
    var cachedMatch by remember { mutableStateOf<LiveBetMatch?>(null) }

    if (match != null) {
        cachedMatch = match
    }
    // When there has never been a match, the function returns here, before any effect or layout is
    // set up.
    val displayedMatch = match ?: cachedMatch ?: return

    // Keyed on the match object, so a new match instance yields a new derived state;
    // isMatchFinished is used below as an effect key.
    val isMatchFinished by remember(displayedMatch) { derivedStateOf { displayedMatch.isFinished } }

    // Number of list items above the sticky header's slot: 2 when a jackpot item is shown, else 1.
    // It offsets the padding and visibility thresholds below.
    val cnt = if (displayedMatch.jackpot != null && liveBetViewModel.showJackpots()) {
        2
    } else {
        1
    }
    val userLoggedIn = liveBetViewModel.isLoggedIn.collectAsStateWithLifecycle()
    // True when logged in, on the stream tab and scrolled past the header's slot. For example,
    // with a jackpot (cnt 2), index 2 is the first item after the header. cnt is captured when
    // this state is first remembered.
    val showPip = remember {
        derivedStateOf {
            userLoggedIn.value && uiState.value.matchDetailHeader == MatchDetailHeader.stream && listState.firstVisibleItemIndex >= cnt
        }
    }
    // Needs one more item than showPip: with cnt 1 it turns true at first visible index 2.
    val showCollapsedPbP = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > cnt
        }
    }

    // One player per composition of the screen; playWhenReady makes it start as soon as media is
    // set. It is paused by the header tabs and by the dispose effect below.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            playWhenReady = true
        }
    }

    // The ticket check is passed as a lambda so that each scroll event reads the current
    // ticketSize, not the value at remember time.
    val preScrollConnection = remember { PreScrollConnection(liveBetViewModel, {uiState.value.ticketSize > 0}) }

    // Filled from the column's measured size; parentWidth is the full-width target of the player
    // animation.
    var parentWidth by remember { mutableStateOf(0) }
    var parentHeight by remember { mutableStateOf(0) }
    var childWidth by remember { mutableStateOf(0) }
    var childHeight by remember { mutableStateOf(0) }
    var currentRoute by remember { mutableStateOf<String?>(null) }
    // Animates the player width between 290 and the measured parent width each time showPip flips.
    val playerWidth by animateDpAsState(
        targetValue = (if (showPip.value) 290 else parentWidth).dp
    )

    // Reruns when the match id or its finished flag changes. For an unfinished match it resets the
    // body to the offer and chooses the tab from the offer-list entry with this id: stream if it
    // has a live stream and the user is logged in, else play-by-play if available, else result. If
    // no entry matches, the tab is left as it is.
    LaunchedEffect(matchId, isMatchFinished) {
        if (!isMatchFinished) {
            liveBetViewModel.setMatchContentType(MatchDetailContentType.offer)
            val currentMatch = uiState.value.offer.firstOrNull { it.id == matchId }
            currentMatch?.let { match ->
                if (match.hasLiveStream() && isLoggedIn.value) {
                    liveBetViewModel.setMatchHeader(MatchDetailHeader.stream)
                } else if (match.hasPbP()) {
                    liveBetViewModel.setMatchHeader(MatchDetailHeader.pbp)
                } else {
                    liveBetViewModel.setMatchHeader(MatchDetailHeader.result)
                }
            }
        }
    }

    // The key includes whether the stream tab is active, so switching onto or off that tab runs
    // this again and requests the URL once more for a logged-in user.
    LaunchedEffect(
        displayedMatch.id, uiState.value.matchDetailHeader == MatchDetailHeader.stream
    ) {
        if (isLoggedIn.value) {
            loadStreamUrl(displayedMatch, liveBetViewModel)
        }
    }
    // Finishing a match forces the result tab; the effect above skips finished matches, so the two
    // never compete.
    LaunchedEffect(isMatchFinished) {
        if (isMatchFinished) {
            liveBetViewModel.setMatchHeader(MatchDetailHeader.result)
        }
    }
    // The listener is added once per controller and removed when the screen leaves composition.
    DisposableEffect(navController) {
        val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            currentRoute = destination.route
        }
        navController.addOnDestinationChangedListener(destinationListener)
        onDispose {
            navController.removeOnDestinationChangedListener(destinationListener)
        }
    }
    // The Unit key runs this once per composition of the screen; the returned result pauses the
    // player on dispose.
    DisposableEffect(Unit) {
        PlayerDisposableEffect(exoPlayer, liveBetViewModel)
    }

    // Records the column's pixel size on every layout pass; the values feed the player width.
    Column(
        modifier = Modifier
            .onGloballyPositioned {
                parentHeight = it.size.height
                parentWidth = it.size.width
            }
            .fillMaxSize(), verticalArrangement = Arrangement.Top
    ) {

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            var offsetX by remember { mutableStateOf(0f) }
            var offsetY by remember { mutableStateOf(0f) }

            // Same conditions as the stream branch of the first effect: logged in, live stream
            // present and the stream tab active.
            if (isLoggedIn.value && displayedMatch.hasLiveStream() && uiState.value.matchDetailHeader == MatchDetailHeader.stream) {
                // zIndex 1 draws this box over the list. The 1.77 aspect ratio derives height from
                // width, e.g. 290 wide gives about 164 tall.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .width(playerWidth)
                        .wrapContentHeight()
                        .offset { IntOffset((offsetX).roundToInt(), (offsetY).roundToInt()) }
                        .then(
                            // The picture-in-picture player tracks its own size; otherwise it sits below the header
                            if (showPip.value) {
                                Modifier
                                    .onGloballyPositioned {
                                        childHeight = it.size.height
                                        childWidth = it.size.width
                                    }
                                    .padding(top = 48.dp)
                            } else {
                                // With a jackpot item (cnt 2) the top padding grows by 48, from 88
                                // to 136, to clear the extra item above the header.
                                Modifier.padding(top = (if (cnt == 2) 136 else 88).dp)
                            }
                        )
                        .aspectRatio(1.77f)
                        .zIndex(1f)
                ) {
                    // A non-null streamId uses the web stream with the locale language, token and
                    // user id (empty string when there is no id). Otherwise ExoPlayer plays the
                    // streamUrl that loadStreamUrl requested.
                    if (displayedMatch.streamId != null) {
                        val lang = localSettings.getLocale().language
                        val token by liveBetViewModel.token.collectAsStateWithLifecycle()
                        val userId by liveBetViewModel.userId.collectAsStateWithLifecycle()

                        PerformStreamWebView(displayedMatch.streamId, lang, token, userId?.toString() ?: "")
                    } else {
                        val theUrl by liveBetViewModel.streamUrl.collectAsStateWithLifecycle()

                        MediaPlayer(
                            exoPlayer,
                            displayedMatch.imgArenaId <= 0L && !liveBetViewModel.isBetradarStream(displayedMatch),
                            theUrl
                        )
                    }
                }
            }


            // nestedScroll lets PreScrollConnection see every scroll delta before the list
            // consumes it.
            LazyColumn(
                modifier = Modifier.nestedScroll(preScrollConnection), state = listState
            ) {
                // Same condition as cnt, so cnt always equals the number of items up to and
                // including the sticky header.
                if (displayedMatch.jackpot != null && liveBetViewModel.showJackpots()) {
                    item(key = "jackpot") {
                        with(JackpotsItem(displayedMatch)) { JackpotsContent() }
                    }
                }

                // The header is pinned while scrolling; its list index is cnt - 1, which the
                // showPip and showCollapsedPbP thresholds rely on.
                stickyHeader(key = "sticky_header") {
                    with(
                        StickyHeaderContent(
                            displayedMatch, matchId, isMatchFinished, localSettings, uiState, exoPlayer, liveBetViewModel, navController, showCollapsedPbP
                        )
                    ) { StickyHeaderBody() }
                }


                // The play-by-play tab adds a web view only when the match has play-by-play, the
                // stream tab always adds the PbPSection item, and any other tab adds nothing here.
                when (uiState.value.matchDetailHeader) {
                    MatchDetailHeader.pbp -> {
                        if (displayedMatch.hasPbP()) {
                            item(key = "pbp", contentType = "pbp") {
                                with(PbPWebViewItem(displayedMatch, matchId, localSettings, liveBetViewModel, navController)) { PbPWebViewContent() }
                            }
                        }
                    }

                    MatchDetailHeader.stream -> {
                        item {
                            with(
                                PbPSection(displayedMatch, context, launchLogin, liveBetViewModel, navController, isLoggedIn, showPip)
                            ) { PbPSectionContent() }
                        }
                    }

                    else -> {

                    }
                }

                // The table, stats and details types share the key "wv_sr" and differ only in the
                // page loaded, so at most one such item exists at a time.
                when (uiState.value.matchDetailContentType) {
                    MatchDetailContentType.table -> {
                        item(key = "wv_sr", contentType = "wv_sr") { with(BottomWebViewItemContent(matchId, "table.html", localSettings)) { composeWebViewItem() } }
                    }

                    MatchDetailContentType.stats -> {
                        item(key = "wv_sr", contentType = "wv_sr") { with(BottomWebViewItemContent(matchId, "standalone.html", localSettings)) { composeWebViewItem() } }
                    }

                    MatchDetailContentType.details -> {
                        item(key = "wv_sr", contentType = "wv_sr") { with(BottomWebViewItemContent(matchId, "details.html", localSettings)) { composeWebViewItem() } }
                    }

                    MatchDetailContentType.offer -> {
                        // When betting is stopped, a placeholder goes above the offer.
                        if (displayedMatch.isBetStop) {
                            item { BottomWebViewItemContent.Placeholder() }
                        }
                        if (!uiState.value.showBetBuilder) {
                            // Takes the first odd of each group, drops empty groups and sorts the
                            // rest with SavedGamesComparator; null odds add no items. Keys join
                            // the id and specialOddValue, and LazyColumn throws if two items share
                            // a key.
                            displayedMatch.odds?.mapNotNull { it.odds.firstOrNull() }?.sortedWith(SavedGamesComparator(displayedMatch, uiState))?.forEach { container ->
                                item(key = "offer_header_${container.id}_${container.specialOddValue}", contentType = "offer_header") {
                                    with(SavedGameHeader(container, displayedMatch, uiState, liveBetViewModel)) { SavedGameHeaderContent() }
                                }
                                item(key = "offer_item_${container.id}_${container.specialOddValue}", contentType = "offer_item") {
                                    with(SubGameItemContent(container, displayedMatch, liveBetViewModel)) { composeSubGameItem() }
                                }
                            }
                            // A trailing placeholder closes the offer list.
                            item { BottomWebViewItemContent.Placeholder() }
                        }
                    }

                    else -> {
                        // Any other content type loads the web view with an empty page name.
                        item(key = "wv_sr", contentType = "wv_sr") { with(BottomWebViewItemContent(matchId, "", localSettings)) { composeWebViewItem() } }
                    }
                }
            }
        }
    }

    // The sheet lists offer matches that have a stream or play-by-play. Choosing one pops this
    // screen before navigating, so detail screens do not pile up on the back stack.
    if (uiState.value.showStreamsDialog) {
        StreamsBottomSheet(
            modalSheetState = bottomSheetState, onDismiss = { liveBetViewModel.toggleStreamsDialog(false) }, title = stringResource(StringResources.streams), list = uiState.value.offer.filter {
                it.hasLiveStream() || it.hasPbP()
            }.map { m ->
                m.toMatchItemUiModel(m, 0, false) { match, subGame, item ->
                    LiveBetRow.createFrom(match, subGame, item)
                }
            }, navigate = { route ->
                navController.navigateUp()
                navController.navigate(route)
            }
        )
    }
}

/**
 * Called by the stream effect and by the stream tab. It does nothing for a null match or one
 * without a live stream. Otherwise a positive img arena id wins, then a Betradar stream, and else
 * stream authentication with streamId.
 */
internal fun loadStreamUrl(match: LiveBetMatch?, liveBetViewModel: LiveBetViewModel) {
    if (match == null || !match.hasLiveStream()) return

    when {
        match.imgArenaId > 0 -> liveBetViewModel.loadImgArenaStreamUrl(match.imgArenaId)
        // A Betradar match with a null or empty id loads nothing and does not fall through to
        // authentication.
        liveBetViewModel.isBetradarStream(match) -> match.betradarStreamId?.takeIf { it.isNotEmpty() }
            ?.let { liveBetViewModel.loadBetradarStreamUrl(it) }

        else -> liveBetViewModel.performStreamAuthentication(match.streamId)
    }
}
