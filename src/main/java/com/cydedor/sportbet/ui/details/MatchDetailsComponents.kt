/*
 * Renders the match details screen and its parts: a live or pre-match header, a tab bar, and a
 * body that shows betting odds in a grid, statistics or table pages in a WebView, or the MozzApp
 * screen. MatchDetailsContent gathers state from several view models, polls match details, loads
 * game-config tabs whenever the selected match changes, and hosts the ticket holder, the mini
 * ticket preview and a statistics bottom sheet. SubGamesContent filters the view model's subgame
 * rows by the selected tab. It then lays them out on a 6-column grid, where getNumberOfChildren
 * and getSpanSize size each cell from how many cells follow a header. Scrolling either the odds
 * grid or a stats page can switch the mini ticket preview back on through the ticket view model.
 */
package com.cydedor.sportbet.ui.details

import com.cydedor.models.livebet.ScorePart
import com.cydedor.models.livebet.Statistics
import com.cydedor.commonui.ui.screens.livebet.ResultHeaderActions
import com.cydedor.commonui.ui.screens.livebet.LiveHeaderActions
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.BaseMiniTicketPreview
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.addWithCapacity
import com.cydedor.commonui.ui.scaffold.downMovement
import com.cydedor.commonui.ui.scaffold.upMovement
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.account.registration.views.animatePlacement
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.livebet.HeaderView
import com.cydedor.commonui.ui.screens.livebet.LoginStreamView
import com.cydedor.commonui.ui.screens.livebet.NavHeaderMatch
import com.cydedor.commonui.ui.screens.livebet.PbPHeader
import com.cydedor.commonui.ui.screens.livebet.ResultHeaderGeneral
import com.cydedor.commonui.ui.screens.livebet.SRWebView
import com.cydedor.commonui.ui.screens.livebet.VideoStream
import com.cydedor.commonui.ui.screens.livebet.toSportOfferLiveMatch
import com.cydedor.commonui.ui.screens.livebet.stream.LiveStreamsViewModel
import com.cydedor.commonui.ui.screens.mozzap.MozzapScreen
import com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.capitalizeFirstLetter
import com.cydedor.commonui.ui.utils.convertInputStreamToString
import com.cydedor.commonui.ui.utils.createHTMLStatsString
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.ValueChange
import com.cydedor.models.offer.Game
import com.cydedor.models.offer.Match
import com.cydedor.models.offer.OfferType
import com.cydedor.models.offer.Subgame
import com.cydedor.models.tickets.MatchRow
import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.QuotaSelectorInterface
import com.cydedor.sportbet.ui.home.SubGameHeaderItem
import com.cydedor.sportbet.ui.home.SubGameRowItem
import com.cydedor.sportbet.ui.home.SubGameMarginCell
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel
import com.cydedor.sportbet.ui.theme.SportBetTheme
import com.cydedor.sportbet.ui.ticket.SportBetTicketHolderComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

/**
 * Placeholder shown by SubGamesContent when no subgame rows remain after tab filtering: a 32dp
 * spacer followed by a title and a dimmer explanation, centred in whatever space the parent gives
 * it.
 */
@Composable
fun EmptyOffer() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(StringResources.no_quotas),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        Text(
            text = stringResource(id = StringResources.no_quotas_explained),
            color = Color.White.copy(alpha = 0.6F),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

/**
 * Full-width-agnostic 48dp cell for a SubGameMarginCell entry; a null text shows "-", though
 * SubGamesContent always passes the odd value as a string.
 */
@Composable
fun HorizontalSubGameMarginCell(text: String?) {
    Row(
        modifier = Modifier
            .height(48.dp)
            .background(MozzartAppTheme.colors.primary)
            .padding(vertical = DefaultSpacers.small),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier,
            text = text ?: "-",
            style = SportBetStyles.marginLargeText
        )
    }
}

/**
 * One tappable odd in the grid. It builds a MatchRow from the offer, the odd and the game config,
 * asks the selector whether that row is already on the ticket, and uses the answer for the
 * background, text colours and icon tint.
 */
@Composable
fun HorizontalSubGameRow(
    modifier: Modifier,
    odd: Odd,
    offer: SportOffer?,
    quotaSelectorInterface: QuotaSelectorInterface,
    config: GameConfig?
) {

    // Subgame, Game and Match are all rebuilt from the inputs on every recomposition, so selection
    // is looked up by the MatchRow's content rather than by a stored instance.
    val subgame = Subgame(odd)
    val matchRow = MatchRow(Match(offer), Game(odd, config), subgame)
    val isMatchRowSelected = quotaSelectorInterface.isMatchRowSelected(
        matchRow,
        subgame
    )

    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = modifier
                .clickable {
                    // Odds of exactly 0.0 or 1.0 ignore taps, so they can never be added to the
                    // ticket; any other value toggles the row.
                    if (odd.value != 0.0 && odd.value != 1.0) {
                        quotaSelectorInterface.toggleSubGame(
                            matchRow,
                            true
                        )
                    }
                }
                .fillMaxWidth()
                .background(if (isMatchRowSelected) MozzartAppTheme.colors.tertiaryBackgroundBorder else MozzartAppTheme.colors.primary)
                .padding(horizontal = DefaultSpacers.medium , vertical = DefaultSpacers.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Subgame name takes 3 of 5 weight parts and the price 2 of 5; a long name is cut to
            // one line with an ellipsis.
            Text(
                odd.subgame?.name ?: "",
                modifier = Modifier
                    .weight(3f)
                    .alpha(0.6f)
                    .padding(DefaultSpacers.small),
                color = if (isMatchRowSelected) Color.Black else Color.White,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SportBetStyles.quotaText
            )
            // Any value of 1.0 or below is shown as "-" instead of a formatted quota.
            Text(
                if (odd.value <= 1.0) "-" else formatQuota(odd.value),
                modifier = Modifier
                    .weight(2f)
                    .padding(DefaultSpacers.small),
                textAlign = TextAlign.End,
                maxLines = 1,
                style = SportBetStyles.quotaLargeText
                    .copy(color = when {
                        // Colour is chosen in priority order: a "-" price stays white even when
                        // selected, then a rise or drop in value wins over the selected colour,
                        // and only an unchanged selected odd turns black.
                        odd.value <= 1.0 -> Color.White
                        odd.valueChange == ValueChange.HIGHER -> MozzartAppTheme.colors.lightText
                        odd.valueChange == ValueChange.LOWER -> MozzartAppTheme.colors.lowerStatus
                        isMatchRowSelected -> Color.Black
                        else -> Color.White
                    })
            )
        }
        // A top odd gets the icon in the top-right corner; only when it is not a top odd does a
        // priority odd get the small round dot instead, so the two marks never appear together.
        if (odd.isTopOdd()) {
            Icon(
                painter = painterResource(id = DrawableResources.ic_top_odd),
                contentDescription = "",
                modifier = Modifier
                    .padding(DefaultSpacers.tiny)
                    .size(12.dp)
                    .align(Alignment.TopEnd),
                tint = if (isMatchRowSelected) MozzartAppTheme.colors.secondary else MozzartAppTheme.colors.highlighted
            )
        } else if (odd.priority) {
            Box(modifier = Modifier
                .padding(6.dp)
                .size(6.dp)
                .background(MozzartAppTheme.colors.highlighted, RoundedCornerShape(50))
                .align(Alignment.TopEnd))
        }
    }
}

/**
 * Screen-level composable for one match. It collects match details, streams, ticket and account
 * state. It polls match data while matchId stays the same and routes the bottom-bar tab into the
 * body. offerType must be the exact name of an OfferType constant, because OfferType.valueOf
 * throws IllegalArgumentException for any other string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchDetailsContent(
    gameConfigViewModel: GameConfigurationsViewModel,
    userDataCommonViewModel: UserDataCommonViewModel,
    matchDetailsViewModel: MatchDetailsViewModel,
    ticketViewModel: TicketViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    mozzappViewModel: MozzappViewModel,
    liveStreamsViewModel: LiveStreamsViewModel,
    accountViewModel: AccountViewModel,
    isLoggedIn: Boolean,
    launchlogin: () -> Unit,
    navController: NavController,
    matchId: Long = 0L,
    refreshInterval: Int = 0,
    offerType: String,
    openMozzappSharingModal: (String?) -> Unit,
    openSimulateHowToPlayModal: () -> Unit,
    localeSettings: LocaleSettings,
    onMiniPreviewChanged: (Boolean) -> Unit = {}
) {
    val matchDetailsViewState by matchDetailsViewModel.matchDetailsViewState.collectAsStateWithLifecycle()
    val liveStreamsViewState by liveStreamsViewModel.liveStreamsState.collectAsStateWithLifecycle()
    val ticketViewState by ticketViewModel.ticketViewState.collectAsStateWithLifecycle()
    val accountViewState by userDataCommonViewModel.userDataCommonUiState.collectAsStateWithLifecycle()

    // Mini preview shows only when the draft ticket has at least one row and the ticket state
    // flags mini preview.
    val showMiniPreview =
        ticketViewState.draftTicket.rows.size > 0 && ticketViewState.isMiniTicketPreview

    val selectedMatch = matchDetailsViewState.selectedMatch
    val context = LocalContext.current

    var nextRoute by remember { mutableStateOf<String?>(null) }

    // Tab chosen in the bottom bar; starts on the offer tab and is kept across recompositions but
    // not across a new composition of this screen.
    var selectedTab by remember { mutableStateOf(SportDetailsTab.offer) }

    var showSheet by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Sheet skips the half-open state, and confirmValueChange refuses any move to
    // PartiallyExpanded, so the sheet is only ever hidden or fully expanded.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )

    // Scroll listener shared by the statistics and table WebViews. Each pre-scroll adds the
    // vertical delta to a list with a capacity argument of 3 and asks the list whether the
    // movement is downward; when it is, the mini ticket preview is turned back on. It returns
    // Offset.Zero, so it never consumes scroll from the child.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            val deltas = ArrayList<Float>()

            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                deltas.addWithCapacity(available.y, 3)
                if(deltas.downMovement()) {
                    ticketViewModel.updateMiniPreview(true)
                }
                deltas.upMovement()
                return Offset.Zero
            }
        }
    }

    // Keyed on matchId, so a new id cancels the running loop and starts loading for the new match.
    LaunchedEffect(key1 = matchId) {
        // PRE_MATCH => load once, otherwise reload every 5 seconds
        if (offerType == OfferType.PRE_MATCH.name) {
            matchDetailsViewModel.loadMatchDetail(
                matchId,
                refreshInterval,
                offerType
            )
        } else {
            // delay returns Unit, so the condition is always true. The loop reloads every 5000 ms
            // until the coroutine is cancelled, which happens when matchId changes or the screen
            // leaves composition.
            do {
                matchDetailsViewModel.loadMatchDetail(
                    matchId,
                    refreshInterval,
                    offerType
                )
            } while (delay(5000) == Unit)
        }
    }

    // Reruns whenever selectedMatch changes, including each refresh that yields an unequal match
    // object; a null match loads no tabs.
    LaunchedEffect(key1 = selectedMatch) {
        selectedMatch?.let {
            matchDetailsViewModel.loadTabs(it.sport.id, it.matchTypeId)
        }
    }

    // Track the route of the next destination
    LaunchedEffect(key1 = navController) {
        // Listener is registered once per NavController instance and writes each new destination's
        // route into nextRoute.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            nextRoute = destination.route
        }
    }

    DisposableEffect(Unit) {
        onDispose { }
    }

    SportBetTheme(
        { false },
        {},
        userDataCommonViewModel,
        {},
        {
            // Bottom bar is hidden while the ticket is in full-screen preview; its callback writes
            // the chosen tab back into selectedTab, which drives the body's tab switch below.
            if (!ticketViewState.isFullScreenTicketPreview) {
                SportMatchBottomBar(Modifier, selectedTab) { selectedTab = it }
            }
        },
        {},
        {
            // Ticket holder gets onMiniPreviewChanged as its parent-navigation callback, so both
            // it and the mini preview report to the same caller.
            SportBetTicketHolderComponent(
                ticketViewModel = ticketViewModel,
                userDataCommonViewModel = userDataCommonViewModel,
                baseTicketViewModel = baseTicketViewModel,
                navController = navController,
                launchLoginExternal = launchlogin,
                openMozzappSharingModal = openMozzappSharingModal,
                openSimulateHowToPlayModal = openSimulateHowToPlayModal,
                displayParentTopNavigation = onMiniPreviewChanged,
            )

            BaseMiniTicketPreview(
                { showMiniPreview },
                {
                    ticketViewModel.updateMiniPreview(false)
                    // Closing the preview turns the flag off and reports true only when the draft
                    // has zero or one row, e.g. 1 row gives true and 3 rows give false.
                    onMiniPreviewChanged(!(ticketViewState.draftTicket.rows.size > 1))
                },
                baseTicketViewModel.currency,
                ticketViewState.calculationResults
            )

            // showSheet is set by the pre-match header's stats icon and cleared when the sheet is
            // dismissed; home, visitor and match id may each be null if no match has loaded yet.
            if (showSheet) {
                val home = selectedMatch?.home
                val visitor = selectedMatch?.visitor

                // match statistics bottom sheet
                StatsBottomSheet(
                    modalSheetState = modalSheetState,
                    onDismiss = { showSheet = false },
                    homeTeam = home?.name,
                    awayTeam = visitor?.name,
                    matchId = selectedMatch?.id,
                    statsBaseUrl = sportSectionsViewModel.betRadarBaseUrl
                )
            }
        }
    ) {
        val contentModifier = Modifier.fillMaxWidth()
        Column(
            modifier = if (OfferType.valueOf(offerType) == OfferType.LIVE) {
                contentModifier.verticalScroll(rememberScrollState())
            } else {
                contentModifier
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                MozzartAppTheme.colors.matchDetails.matchDetailsBrush1,
                                MozzartAppTheme.colors.matchDetails.matchDetailsBrush2
                            )
                        )
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                // Only LIVE and PRE_MATCH draw a header here; the gradient column stays empty for
                // any other type.
                when (OfferType.valueOf(offerType)) {
                    OfferType.LIVE -> {
                        // Converted on each recomposition from the latest polled match, so the
                        // live header follows every 5-second refresh.
                        val liveMatch = selectedMatch?.toSportOfferLiveMatch()

                        // Header view starts on RESULTS. The LiveHeaderActions object reads and
                        // writes this state, so NavHeaderMatch switches which block below is
                        // drawn.
                        var headerView by remember { mutableStateOf(HeaderView.RESULTS) }

                        NavHeaderMatch(
                            object : LiveHeaderActions {
                                override fun displayHeaderView(header: HeaderView) {
                                    headerView = header
                                }

                                override fun currentHeaderView(): HeaderView = headerView

                                override fun toggleFavourite() {}
                            },
                            liveMatch,
                            { navController.popBackStack() }
                        )

                        // header views are matched by their position in HeaderView
                        when (headerView.ordinal) {
                            0 -> {
                                // Logged-out users get the login prompt instead of a stream;
                                // logged-in users see nothing until the stream URL is non-null.
                                if (!accountViewState.isUserLoggedIn) {
                                    LoginStreamView {}
                                } else {
                                    LaunchedEffect(Unit) { }
                                    val streamUrl = liveStreamsViewState.streamUrl
                                    if (streamUrl != null) {
                                        // A loaded live match with an empty betRadarStreamId plays
                                        // the URL in a 16:9 (1.777) web view; a null match or a
                                        // non-empty id uses VideoStream.
                                        if (liveMatch != null && liveMatch.betRadarStreamId.isEmpty()) {
                                            SimpleWebView({ it.aspectRatio(1.777f) }, url = streamUrl)
                                        } else {
                                            VideoStream(Modifier, streamUrl)
                                        }
                                    }
                                }
                            }
                            1 -> {
                                HorizontalDivider(
                                    thickness = 1.dp,
                                    color = MozzartAppTheme.colors.primary
                                )
                                PbPHeader("League", {}) { navController.popBackStack() }
                                // Loads the "preview.html" page for this matchId with the current
                                // locale settings.
                                SRWebView(matchId, "preview.html", localeSettings)
                                HorizontalDivider(color = MozzartAppTheme.colors.primary)
                            }
                            3 -> {
                                // The offer carries no live statistics or period scores, so the
                                // header shows none.
                                ResultHeaderGeneral(Modifier, object : ResultHeaderActions {
                                    override fun statistics(): List<Statistics>? = null
                                    override fun scoreByPeriod(): List<ScorePart>? = null
                                }, liveMatch) {
                                    navController.popBackStack()
                                }
                            }
                            // Ordinal 2 draws nothing in this area.
                            2 -> {}
                        }
                    }

                    OfferType.PRE_MATCH -> {
                        // Pre-match header; its stats icon sets showSheet first and then opens the
                        // sheet, so the sheet composable exists before show() runs.
                        SportMatchHeader(
                            toggleCompetitionFavourite = sportSectionsViewModel::toggleCompetitionFavourite,
                            isCompetitionFavourite = sportSectionsViewModel::isCompetitionFavourite,
                            isLoggedIn = isLoggedIn,
                            launchlogin = launchlogin,
                            navigateBack = { navController.popBackStack() },
                            offer = selectedMatch,
                            openSheet = {
                                showSheet = true
                                scope.launch { modalSheetState.show() }
                            }
                        )
                    }
                }
            }

            when (selectedTab) {
                // Offer tab uses the same selectedMatch as the header, so the odds grid updates
                // with each poll.
                SportDetailsTab.offer -> SubGamesContent(
                    matchDetailsViewModel = matchDetailsViewModel,
                    offer = selectedMatch,
                    gameConfigViewModel = gameConfigViewModel,
                    ticketViewModel = ticketViewModel
                )
                SportDetailsTab.stats -> {
                    // Asset is re-read on every recomposition of this tab; AssetManager.open
                    // throws IOException if "standalone.html" is missing from the assets.
                    val stream = context.assets.open("standalone.html")
                    var statsHtml = convertInputStreamToString(stream)
                    // An empty page or the default matchId of 0 falls back to NoStatsAvailable
                    // instead of a blank WebView.
                    if (!statsHtml.isNullOrEmpty() && matchId != 0L) {
                        // Template is filled with the match id and the view model's language code
                        // before loading.
                        statsHtml = createHTMLStatsString(statsHtml, matchId, matchDetailsViewModel.getLanguageCode())
                        // LazyColumn has a fixed 1000dp height so the WebView has bounded space
                        // inside the parent Column, and the nested-scroll hook lets scrolling here
                        // bring the mini preview back.
                        LazyColumn(modifier = Modifier.height(1000.dp).nestedScroll(nestedScrollConnection)) {
                            item {
                                // factory runs once, but update reloads the HTML with a null base
                                // URL whenever this node recomposes.
                                AndroidView(
                                    factory = { WebView(it) },
                                    update = {
                                        it.loadDataWithBaseURL(null, statsHtml.orEmpty(), "text/html", "UTF-8", null)
                                    }
                                )
                            }
                        }
                    } else {
                        NoStatsAvailable()
                    }
                }
                SportDetailsTab.table -> {
                    // Same flow as the stats tab, but built from the "table.html" asset with the
                    // same match id and language code.
                    val stream = context.assets.open("table.html")
                    var statsHtml = convertInputStreamToString(stream)
                    if (!statsHtml.isNullOrEmpty() && matchId != 0L) {
                        statsHtml = createHTMLStatsString(statsHtml, matchId, matchDetailsViewModel.getLanguageCode())
                        LazyColumn(modifier = Modifier.height(1000.dp).nestedScroll(nestedScrollConnection)) {
                            item {
                                AndroidView(
                                    factory = { WebView(it) },
                                    update = {
                                        it.loadDataWithBaseURL(null, statsHtml.orEmpty(), "text/html", "UTF-8", null)
                                    }
                                )
                            }
                        }
                    } else {
                        NoStatsAvailable()
                    }
                }
                // MozzApp tab hands the navigation controller and login launcher straight to
                // MozzapScreen.
                SportDetailsTab.mozzApp -> MozzapScreen(
                    mozzappViewModel = mozzappViewModel,
                    launchLogin = launchlogin,
                    homeNavController = navController,
                    accountViewModel = accountViewModel
                )
            }
        }
    }
}

/**
 * Pre-match header in three rows: back and close controls with an optional special-group label and
 * stats icon, then start time with a favourite toggle and competition name, then the team names.
 * Every offer field is read null-safely, so a null offer renders placeholders.
 */
@Composable
fun SportMatchHeader(
    toggleCompetitionFavourite: (Long) -> Unit,
    isCompetitionFavourite: (Long) -> Boolean,
    isLoggedIn: Boolean,
    launchlogin: () -> Unit,
    navigateBack: () -> Unit,
    offer: SportOffer?,
    openSheet: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DefaultSpacers.large)
            .padding(
                top = DefaultSpacers.medium,
                bottom = DefaultSpacers.reallyBig
            ),
        verticalAlignment = Alignment.CenterVertically

    ) {
        Image(
            painter = painterResource(DrawableResources.ic_arrow_left_white),
            contentDescription = "",
            modifier = Modifier
                .clickable { navigateBack() }
                .size(16.dp)
                .padding(DefaultSpacers.small),
            colorFilter = ColorFilter.tint(Color.White)
        )
        Spacer(modifier = Modifier.width(DefaultSpacers.medium))

        Text(
            text = stringResource(id = StringResources.back),
            modifier = Modifier.clickable { navigateBack() },
            fontWeight = FontWeight(600),
            style = SportBetStyles.sportTitleText,
        )
        Spacer(Modifier.weight(1f))
        // A missing offer or group id becomes -1, so the label only appears for a positive
        // specialMatchGroupId.
        val specialId = offer?.specialMatchGroupId ?: -1
        if (specialId > 0) {
            Text(
                text = "${offer?.specialMatchGroupName ?: ""}",
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = DefaultSpacers.small, vertical = 2.dp),
                color = MozzartAppTheme.colors.primary,
                fontSize = 10.sp,
                fontWeight = FontWeight(600)
            )
            Spacer(modifier = Modifier.width(DefaultSpacers.reallyBig))
        }
        // Stats icon is hidden only when the sport id equals 15; a null offer or sport compares
        // unequal and still shows it.
        if(offer?.sport?.id != 15)
        {
            Image(
                painter = painterResource(id = DrawableResources.ic_stats_sportbet),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        openSheet()
                    }
                    .size(24.dp)
                    .padding(DefaultSpacers.small)
            )
            Spacer(modifier = Modifier.width(DefaultSpacers.large))
        }

        Image(
            painter = painterResource(DrawableResources.ic_close_x),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .padding(DefaultSpacers.medium)
                .clickable {
                    navigateBack()
                },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }

    // Tapping the whole row asks logged-out users to log in; otherwise it toggles the favourite
    // for the competition id, or 0L when the offer has no competition.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clickable {
                if (!isLoggedIn) launchlogin() else toggleCompetitionFavourite(offer?.competition?.id ?: 0L)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = offer?.startTime?.offerFormat() ?: "-",
            color = Color.White,
            style = SportBetStyles.secondaryTicketText
        )
        Spacer(modifier = Modifier.width(DefaultSpacers.small))
        // Icon is chosen by asking the same favourite check with the same id fallback, so a
        // missing competition reads the favourite state stored for 0L.
        Image(
            painter = painterResource(
                id = when (isCompetitionFavourite(offer?.competition?.id ?: 0L)) {
                    true -> DrawableResources.ic_favorite_live_on
                    false -> DrawableResources.ic_favourite_new
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .padding(DefaultSpacers.tiny),
            colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted)
        )
        Spacer(modifier = Modifier.width(DefaultSpacers.small))

        // First letter is capitalised through capitalizeFirstLetter; a missing competition or name
        // shows "-".
        val competitionName = offer?.competition?.name?.let { it.capitalizeFirstLetter() } ?: "-"
        Text(
            text = competitionName,
            modifier = Modifier
                .alpha(0.8f),
            color = Color.White,
            style = SportBetStyles.secondaryTicketText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = DefaultSpacers.medium,
                bottom = DefaultSpacers.reallyBig
            )
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = offer?.home?.name ?: "",
            color = Color.White,
            style = SportBetStyles.headTitleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        val awayTeamName = offer?.visitor?.name
        // The " - " separator appears only when the visitor name is non-null, so a single-team
        // offer shows only the home name.
        if (awayTeamName != null) {
            Text(
                text = " - ",
                color = Color.White,
                style = SportBetStyles.headTitleText,
                modifier = Modifier.alpha(0.8f),
            )
        }
        Text(
            text = awayTeamName ?: "",
            color = Color.White,
            style = SportBetStyles.headTitleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Grid cell for one odd; it draws nothing when the offer is null and otherwise uses the default
 * game config for the offer's sport.
 */
@Composable
fun LazyGridItemScope.SubGameHorizontalCell(
    it: SubGameRowItem,
    offer: SportOffer?,
    gameConfigViewModel: GameConfigurationsViewModel,
    quotaSelectorInterface: QuotaSelectorInterface
) {
    val gameConfig = gameConfigViewModel.getDefaultGameConfig(offer?.sport?.id)

    if (offer != null) {
        HorizontalSubGameRow(
            modifier = Modifier.animatePlacement().height(48.dp),
            odd = it.odd,
            offer = offer,
            quotaSelectorInterface = quotaSelectorInterface,
            config = gameConfig
        )
    }
}

/**
 * Full-width group title; it uses the odds group name when an odds group exists, else the game
 * name, and the `!!` throws NullPointerException if the chosen name is null.
 */
@Composable
fun LazyGridItemScope.SubGameHorizontalHeader(it: SubGameHeaderItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = DefaultSpacers.reallyBig, vertical = DefaultSpacers.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Name choice is made per item, so two headers of the same game can show different group
        // names.
        Text(
            text = (if (it.oddsGroup != null) it.oddsGroup.groupName else it.game.name)!!,
            color = Color.White,
            style = SportBetStyles.secondaryTicketText
        )
    }
}

/**
 * Odds tab body: a horizontal strip of game-config tabs, then a 6-column grid of headers, odds and
 * margin cells filtered by the selected tab. State is read from the view model directly, so tab
 * taps and polls both recompose it.
 */
@Composable
fun SubGamesContent(
    matchDetailsViewModel: MatchDetailsViewModel,
    offer: SportOffer?,
    gameConfigViewModel: GameConfigurationsViewModel,
    ticketViewModel: TicketViewModel
) {
    val matchDetailsViewState = matchDetailsViewModel.matchDetailsViewState.collectAsStateWithLifecycle()

    // Same scroll hook as the screen's stats pages, with its own delta list; downward scrolling in
    // the odds grid re-enables the mini preview.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            val deltas = ArrayList<Float>()

            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                deltas.addWithCapacity(available.y, 3)
                if(deltas.downMovement()) {
                    ticketViewModel.updateMiniPreview(true)
                }
                deltas.upMovement()
                return Offset.Zero
            }
        }
    }

    val gameTabs = matchDetailsViewState.value.gameConfigTabs

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.matchDetails.subGamesMenu)
            .padding(start = DefaultSpacers.medium)
    ) {
        // A new GameConfigTabsContent is built for each index and renders that tab into the row
        // scope.
        items(gameTabs.size) { index ->
            GameConfigTabsContent(
                gameTabs, matchDetailsViewModel, matchDetailsViewState,
            ).renderTab(this, index)
        }
    }

    // Starts from every subgame row and is only narrowed when the tab condition below applies.
    var state = matchDetailsViewState.value.subGameRows
    val selectedTab = matchDetailsViewState.value.selectedGameConfigTab

    // a single tab with the complete offer shows every row
    if(gameTabs.isNotEmpty() && !(gameTabs.size == 1 && gameTabs.firstOrNull()?.isClientCompleteOffer == true)) {
        // Each item kind is matched by its subgame fullId against the selected tab's subGamesIds.
        // With no selected tab every item is dropped, and any other item kind is always dropped.
        state = state.filter {
            when(it) {
                is SubGameHeaderItem -> {
                    if (selectedTab == null) {
                        return@filter false
                    }
                    // A header survives if any odd in its odds group belongs to the tab; a header
                    // without an odds group or odds list is dropped.
                    it.oddsGroup?.odds?.any { odd->
                        selectedTab.subGamesIds.contains(odd.subgame.fullId)
                    } ?: return@filter false
                }
                is SubGameRowItem -> {
                    if (selectedTab == null) {
                        return@filter false
                    }
                    selectedTab.subGamesIds.contains(it.odd.subgame.fullId)
                }
                is SubGameMarginCell -> {
                    if (selectedTab == null) {
                        return@filter false
                    }
                    selectedTab.subGamesIds.contains(it.odd.subgame.fullId)
                }
                else -> { return@filter false }
            }
        }
    }

    // EmptyOffer is drawn above the grid, and the grid is still composed with no items.
    if(state.isEmpty()) {
        EmptyOffer()
    }


    // Six columns divide evenly into two cells of 3 or three cells of 2, which getSpanSize relies
    // on.
    val spanCount = 6

    val rowNodes: List<OfferItem> = state

    LazyVerticalGrid(
        columns = GridCells.Fixed(spanCount),
        modifier = Modifier
            .height(1000.dp)
            .nestedScroll(nestedScrollConnection),
        contentPadding = PaddingValues(DefaultSpacers.divider),
        verticalArrangement = Arrangement.spacedBy(DefaultSpacers.divider),
        horizontalArrangement = Arrangement.spacedBy(DefaultSpacers.divider)
    ){

        // Shared across the loop: set at each header to the size of the group that follows and
        // reused by that group's cells. Cells before the first header see 0 and get span 2.
        var numOfChildren = 0

        rowNodes.forEachIndexed { i, node ->
            when(node) {
                is SubGameHeaderItem -> {
                    // Counts the consecutive odds and margin cells after this header, stopping at
                    // the next header or any other kind.
                    numOfChildren = getNumberOfChildren(
                        nextRows = rowNodes.subList(i+1, rowNodes.size))
                    // Headers always span all 6 columns so each group starts on a new grid row.
                    item(span = { GridItemSpan(spanCount) }) {
                        SubGameHorizontalHeader(it = node)
                    }
                }
                is SubGameRowItem -> {
                    // Span depends on this cell's position and its group size; e.g. a group of 4
                    // gets 2, 2, 2 and 6.
                    val spanSize = getSpanSize(rowNodes, i, numOfChildren)
                    item(
                        span = { GridItemSpan(spanSize) }
                    ) {
                        SubGameHorizontalCell(
                            it = node,
                            offer = offer,
                            gameConfigViewModel = gameConfigViewModel,
                            quotaSelectorInterface = ticketViewModel
                        )
                    }
                }
                is SubGameMarginCell -> {
                    val spanSize = getSpanSize(rowNodes, i, numOfChildren)
                    item(span = { GridItemSpan(spanSize) }) {
                        // Margin cells show the odd's raw value as a Double string rather than the
                        // formatted quota used for odds.
                        HorizontalSubGameMarginCell(text = node.odd.value.toString())
                    }
                }
            }
        }

        // Adds one empty single-column cell after all rows.
        item { }
    }
}

/**
 * Returns how many leading items of nextRows are odds or margin cells. Example: [row, margin, row,
 * header, row] gives 3; an empty list or one starting with a header gives 0.
 */
fun getNumberOfChildren(nextRows: List<OfferItem>): Int {
    var numOfChildren = 0

    while (numOfChildren < nextRows.size &&
        (nextRows[numOfChildren] is SubGameRowItem ||
                nextRows[numOfChildren] is SubGameMarginCell)) {
        numOfChildren++
    }
    return numOfChildren
}

/**
 * Chooses a cell's column span on the 6-column grid from the size of its group. A remainder of 0
 * gives every cell 2, three per line. A remainder of 1 gives the group's last cell 6, a full line,
 * and the others 2. A remainder of 2 gives the last two cells 3 each and the others 2.
 */
fun getSpanSize(rows: List<OfferItem>, index: Int, numOfChildren: Int): Int {
    val spanSize = when (numOfChildren % 3) {
        // Last cell is detected by being the final item or being followed by a header. With 1
        // child: span 6; with 7: six cells of 2 then one of 6.
        1 -> {
            if (index == rows.size-1) 6
            else if (rows[index + 1] is SubGameHeaderItem) 6
            else 2
        }
        2 -> {
            // Either of the next two items being a header, or the cell being among the last two
            // items, marks it as one of the final pair. With 5 children the spans are 2, 2, 2, 3,
            // 3.
            if (index >= rows.size-2) 3
            else if (rows[index + 1] is SubGameHeaderItem ||
                      rows[index + 2] is SubGameHeaderItem) 3
            else 2
        }
        else -> {
            // Remainder 0 lays out full lines of three; e.g. 6 children fill two lines of 2, 2, 2.
            2
        }
    }
    return spanSize
}
