/*
 * Builds the sport offer search screen. It has a query field, suggestion lists that show while the
 * query is short, and grouped match results once the query is long enough. SearchOfferScreen keeps
 * the typed text in local state and sends it to SearchViewModel only after two characters. The
 * view model's searchOfferViewState then fills the results list, where each OfferItem subtype goes
 * to a sport header, a sticky competition header or a match row renderer. A match row can set the
 * shared selected match and show flag that open StatsBottomSheet. The ticket holder and mini
 * ticket preview appear only next to non-empty results.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.runtime.currentComposer
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.scaffold.BaseMiniTicketPreview
import com.cydedor.commonui.ui.scaffold.VerticalList
import com.cydedor.commonui.ui.scaffold.addWithCapacity
import com.cydedor.commonui.ui.scaffold.downMovement
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.sportbet.EmptySearchResults
import com.cydedor.commonui.ui.screens.sportbet.SearchInputField
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.getLiveSportColor
import com.cydedor.commonui.ui.utils.sportSportIdToLiveSportId
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.details.StatsBottomSheet
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SearchViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel
import com.cydedor.sportbet.ui.ticket.SportBetTicketHolderComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws one competition row with an icon, the name and a trailing arrow. Only the inner
 * icon-and-name group is clickable, so a tap on the arrow does not call onCompetitionSelect.
 */
@Composable
fun SearchCompetition(
    competitionName: String,
    iconUrl: String,
    onCompetitionSelect: () -> Unit
) {
    // IntrinsicSize.Min sets the row height to its tallest child. SpaceBetween pushes the arrow to
    // the far end however long the name is.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    onCompetitionSelect()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The icon is loaded from iconUrl at a fixed 20dp. Its content description is null, so
            // accessibility services treat it as decorative.
            AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(DefaultSpacers.medium))
            Text(
                text = competitionName,
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_arrow_right_grey),
            contentDescription = null,
            modifier = Modifier.height(16.dp)
        )
    }
}

/**
 * Hosts the whole search flow. The view models are passed in, so the same instances feed the
 * results list, the stats sheet, the ticket holder and the mini preview.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun SearchOfferScreen(
    searchViewModel: SearchViewModel,
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    ticketViewModel: TicketViewModel,
    userDataCommonViewModel: UserDataCommonViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    navController: NavController,
    ticketOpened: Boolean,
    launchLogin: () -> Unit,
    openMozzappModal: (String) -> Unit,
    openSimulateHowToPlayModal: () -> Unit,
    displayParentTopNavigation: (Boolean) -> Unit
) {
    // Shows the mini ticket preview again once the list is scrolled downwards.
    val scrollDeltas = remember {
        // The connection is remembered once, so its delta buffer persists across recompositions.
        // It only watches the scroll and returns Offset.Zero, which leaves the whole scroll for
        // the list to consume.
        object : NestedScrollConnection {
            private val deltas = mutableListOf<Float>()
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Each vertical delta goes into a buffer given a capacity of 3, and downMovement
                // then inspects that buffer rather than the single latest event.
                deltas.addWithCapacity(available.y, capacity = 3)
                if (deltas.downMovement()) {
                    // This runs on every pre-scroll that counts as downward movement, not just the
                    // first one, so the flag is set again each time the scroll continues.
                    ticketViewModel.updateMiniPreview(true)
                }
                return Offset.Zero
            }

        }
    }
    // The search field and the startup effect share this requester, and the effect asks for focus
    // only after the entry delays have passed.
    val focusRequester = remember {
        FocusRequester()
    }
    val focusManager = LocalFocusManager.current
    // System back shows the parent top navigation again before it pops, because the startup effect
    // hid it on entry.
    BackHandler {
        displayParentTopNavigation(true)
        navController.popBackStack()
    }
    Box {
        val showSheet = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // With skipPartiallyExpanded and a confirmValueChange that rejects PartiallyExpanded, the
        // stats sheet is either fully open or hidden.
        val modalSheetState =
            rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = { it != SheetValue.PartiallyExpanded }
            )
        // A match row sets this together with showSheet. The sheet composes only when both hold,
        // so a true flag with no match shows nothing.
        val selectedStatsMatch = remember { mutableStateOf<SportOffer?>(null) }
        val sportSectionsViewState = sportSectionsViewModel.sportSectionsViewState.collectAsStateWithLifecycle()
        if (showSheet.value && selectedStatsMatch.value != null) {
            // Dismissing only clears showSheet. selectedStatsMatch keeps the last match until
            // another row replaces it.
            StatsBottomSheet(
                modalSheetState = modalSheetState,
                onDismiss = { showSheet.value = false },
                homeTeam = selectedStatsMatch.value?.home?.name,
                awayTeam = selectedStatsMatch.value?.visitor?.name,
                matchId = selectedStatsMatch.value?.id,
                statsBaseUrl = searchViewModel.betRadarBaseUrl
            )
        }
        val searchUiState = searchViewModel.searchOfferViewState.collectAsStateWithLifecycle()
        val searchViewState by searchUiState
        // The raw text is kept here, not in the view model, so the field shows every keystroke
        // even when the query is not sent.
        val searchStr = remember {
            mutableStateOf("")
        }
        // Two characters or fewer counts as too short. For example, "ab" shows suggestions and
        // "abc" shows results. This matches onValueChange, which sends only lengths above 2.
        val searchTooShort = searchStr.value.length <= 2
        Column(
            modifier = Modifier
                // Tapping outside the search field hides the keyboard.
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }
                .padding(top = DefaultSpacers.reallyBig)
                .fillMaxSize()
                .nestedScroll(scrollDeltas)
        ) {
            val homeOfferViewState by sportsOfferViewModel.getHomeOfferViewState().collectAsStateWithLifecycle()
            val topPadding = remember {
                mutableStateOf(0.dp)
            }
            // Stays false until 400 ms after entry. It gates the field animation and every
            // suggestion item, so they appear together.
            val initialCompose = remember {
                mutableStateOf(false)
            }
            // Keyed on Unit, so it runs once while the screen stays in composition. It hides the
            // parent navigation, reveals the field after 400 ms and starts loading top leagues. It
            // asks for focus 1000 ms later, about 1.4 s in, after the expand animation (200 ms
            // delay plus 400 ms) has ended.
            LaunchedEffect(key1 = Unit) {
                displayParentTopNavigation(false)
                delay(400)
                initialCompose.value = true
                searchViewModel.loadTopLeagues()
                delay(1000)
                focusRequester.requestFocus()
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = DefaultSpacers.large, end = 20.dp),
                verticalAlignment = Alignment.CenterVertically,

                ) {

                // Once initialCompose turns true, the field expands from the start edge.
                // weight(1f) gives it the width left after the spacer and the close icon.
                AnimatedVisibility(
                    visible = initialCompose.value,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    enter = expandHorizontally(
                        animationSpec = tween(durationMillis = 400, delayMillis = 200),
                        expandFrom = Alignment.Start
                    )
                ) {

                    // Only text longer than two characters reaches updateQuery. Shorter edits,
                    // including deleting back to two characters or clearing, change only the local
                    // text and leave the view model's last query as it was. A null value is stored
                    // as an empty string.
                    SearchInputField(
                        value = searchStr.value,
                        labelText = stringResource(id = R.string.search),
                        onValueChange = {
                            if (it != null && it.length > 2) {
                                searchViewModel.updateQuery(it)
                            }
                            searchStr.value = it ?: ""
                        },
                        clearSearchString = {
                            searchStr.value = ""
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        focusRequester = focusRequester
                    )

                }
                Spacer(
                    modifier = Modifier
                        .width(DefaultSpacers.reallyBig)
                        .height(DefaultSpacers.medium)
                )
                // The close icon pops the back stack first and then shows the top navigation
                // again, the reverse of the BackHandler order.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_x),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            navController.popBackStack()
                            displayParentTopNavigation(true)
                        }
                        .padding(top = 4.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically)
                        .padding(2.dp),
                    tint = MozzartAppTheme.colors.primaryText
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DefaultSpacers.large)
            )
            LazyColumn {
                // Recent searches, a divider and popular competitions show while the query is too
                // short to search.
                item {
                    // Each suggestion item receives this@Column, so its animated visibility can
                    // use the ColumnScope overload from inside the lazy list. It also receives the
                    // shared view state, view model and query text.
                    with(
                        RecentSearchesItem(this@Column, searchTooShort, initialCompose, searchUiState, searchViewModel, searchStr)
                    ) { renderItem() }
                }
                item {
                    with(SearchDividerItem(this@Column, searchTooShort, initialCompose)) { renderItem() }
                }
                item {
                    with(
                        PopularSearchesItem(this@Column, searchTooShort, initialCompose, searchUiState, searchViewModel, searchStr)
                    ) { renderItem() }
                }
                item {
                    // The hints use the same searchTooShort and initialCompose gate as the
                    // suggestion items above, so they appear and disappear together.
                    this@Column.AnimatedVisibility(visible = searchTooShort && initialCompose.value) {
                        ComposableSingletons.SearchOfferComponents.searchHints(this, currentComposer, 0)
                    }
                }
            }

            // Results show only once the query is long enough. The list reads matchItemsSection
            // from the view model, which holds whatever the last sent query produced.
            AnimatedVisibility(visible = !searchTooShort) {

                // EmptySearchResults is drawn in addition to the list, not instead of it. With an
                // empty section the list simply has no entries, and the bottom spacer is skipped
                // as well.
                if (searchViewState.matchItemsSection.isEmpty()) {

                    EmptySearchResults()

                }
                // Each OfferItem subtype maps to its own lazy entry with itemKey and contentType.
                // Entries keep their identity, and slots of the same kind are reused when results
                // change.
                VerticalList<OfferItem>(
                    column = {
                        searchViewState.matchItemsSection.forEachIndexed { index, offerItem ->
                            when (offerItem) {
                                is SportHeaderOfferItem -> item(
                                    key = offerItem.itemKey(),
                                    contentType = offerItem.contentType()
                                ) {
                                    with(SportHeaderItem2(offerItem)) { renderItem() }
                                }

                                is MatchHeaderOfferItem -> stickyHeader(
                                    key = offerItem.itemKey(),
                                    contentType = offerItem.contentType()
                                ) {
                                    // Competition headers stay pinned while their matches scroll
                                    // beneath them. Favorites come from the collected sport
                                    // sections state, and ticketOpened is passed as loginRequired.
                                    with(
                                        CompetitionHeaderItem(
                                            item = offerItem,
                                            model = gameConfigViewModel,
                                            searchString = searchStr,
                                            favoritesState = sportSectionsViewState,
                                            loginRequired = ticketOpened,
                                            launchLogin = launchLogin,
                                            sportSectionsViewModel = sportSectionsViewModel
                                        )
                                    ) { renderStickyHeader(index) }
                                }

                                is MatchOfferItem -> item(
                                    key = offerItem.itemKey(),
                                    contentType = offerItem.contentType()
                                ) {
                                    // A match row gets the shared sheet state, selectedStatsMatch,
                                    // showSheet and the coroutine scope, which are the pieces that
                                    // drive StatsBottomSheet above. invoke(this) runs its content
                                    // in the current LazyItemScope.
                                    SearchOfferMatchItemContent(
                                        item = offerItem,
                                        index = index,
                                        sportsOfferViewModel = sportsOfferViewModel,
                                        ticketViewModel = ticketViewModel,
                                        gameConfigurationsViewModel = gameConfigViewModel,
                                        matchItemsState = searchUiState,
                                        selectedMatchLabelState = searchStr,
                                        coroutineScope = scope,
                                        selectedStatsMatch = selectedStatsMatch,
                                        showSheet = showSheet,
                                        modalSheetState = modalSheetState,
                                        displayParentTopNavigation = displayParentTopNavigation,
                                        navController = navController
                                    ).invoke(this)
                                }
                            }
                        }
                        if (searchViewState.matchItemsSection.isNotEmpty()) {
                            // The trailing spacer is added only when there is at least one result.
                            item {
                                ComposableSingletons.SearchOfferComponents.bottomSpacer(this, currentComposer, 0)
                            }
                        }
                    }
                )
            }

        }

        // Ticket state is collected outside the Column, so the ticket overlays are later children
        // of the Box and draw on top of the search content.
        val ticketViewState by ticketViewModel.ticketViewState.collectAsStateWithLifecycle()


        // True only when the draft ticket has rows and the view model is in mini preview mode. An
        // empty draft hides the preview even when the flag is set.
        val miniPreviewState =
            ticketViewState.draftTicket.rows.isNotEmpty() && ticketViewState.isMiniTicketPreview

        // Ticket UI is composed only next to visible results. It disappears while suggestions show
        // and when a search returns nothing.
        if (!searchTooShort && searchViewState.matchItemsSection.isNotEmpty()) {
            SportBetTicketHolderComponent(
                ticketViewModel = ticketViewModel,
                userDataCommonViewModel = userDataCommonViewModel,
                baseTicketViewModel = baseTicketViewModel,
                navController = navController,
                launchLoginExternal = launchLogin,
                openMozzappSharingModal = openMozzappModal,
                openSimulateHowToPlayModal = openSimulateHowToPlayModal,
                displayParentTopNavigation = displayParentTopNavigation
            )

            // visibility is a lambda over the value computed in this composition. onExpand clears
            // the mini preview flag, and the scroll connection above sets it back to true on a
            // downward scroll.
            BaseMiniTicketPreview(
                visibility = { miniPreviewState },
                onExpand = {
                    ticketViewModel.updateMiniPreview(
                        isMiniPreview = false
                    )

                },
                currency = baseTicketViewModel.currency,
                calculationResult = ticketViewState.calculationResults
            )
        }

    }
}

/**
 * Draws a sport section header: the name above a 1dp divider. The divider's colour is taken from
 * the live sport palette after sportId is mapped to its live sport id.
 */
@Composable
fun SimpleSearchSportHeaderItem(
    sportName: String,
    sportId: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MozzartAppTheme.colors.primary)
    ) {

        // The two padding calls are separate: medium applies horizontally and reallyBig applies
        // vertically.
        Text(
            text = sportName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DefaultSpacers.medium)
                .padding(vertical = DefaultSpacers.reallyBig),
            style = TextStyle(
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 15.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
            )
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = getLiveSportColor(
                sportSportIdToLiveSportId(sportId),
                MozzartAppTheme.colors.sports
            )
        )
    }
}
