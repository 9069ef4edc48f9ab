/*
 * Renders a full-screen search over sport results: a text field with a close icon, start content
 * of hints and recent queries while the text is short, and a sport filter with grouped competition
 * and match results once it is longer. SportResultsSearchScreen reads its state from the view
 * model's flow and sends user actions back through it (updateQuery, selectSport, toggleExpand,
 * toggleFavourite), keeping only the typed text and an entry flag locally. On entry it hides the
 * parent top navigation, then reveals and focuses the field on a timer; system back and the close
 * icon both restore that navigation and navigate up. The text length decides the content: two
 * characters or fewer shows the start content, three or more shows results.
 */
package com.cydedor.sportresults.search

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.scaffold.VerticalLazyList
import com.cydedor.commonui.ui.screens.sportbet.EmptySearchResults
import com.cydedor.commonui.ui.screens.sportbet.SearchInfoLabel
import com.cydedor.commonui.ui.screens.sportbet.SearchInputField
import com.cydedor.commonui.ui.screens.sportbet.SearchSection
import com.cydedor.commonui.ui.screens.sportbet.SearchSuggestionLink
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.usecase.sport.common.MatchData
import com.cydedor.sportresults.home.SportResultHeaderSportComponent
import com.cydedor.sportresults.home.SportResultsCompetitionHeaderItem
import com.cydedor.sportresults.home.SportResultsMatchItem
import com.cydedor.sportresults.models.SportResultsCompetitionUiModel
import com.cydedor.sportresults.models.SportResultsMatchUiModel
import kotlinx.coroutines.delay

/**
 * Takes the navigation controller only to leave the screen, and calls displayParentTopNavigation
 * with false on entry and true on exit, so the caller's navigation visibility follows that flag.
 */
@Composable
fun SportResultsSearchScreen(
    sportResultsNavController: NavHostController,
    sportResultsSearchViewModel: SportResultsSearchViewModel,
    displayParentTopNavigation: (display: Boolean) -> Unit,
) {

    // Remembered so the same requester stays attached to the search field across recompositions;
    // the entry effect uses it to focus the field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below
    // started and resumes with the latest value.
    val sportResultsSearchUiState by sportResultsSearchViewModel.sportResultsSearchUiState.collectAsStateWithLifecycle()

    // Held at screen level so the results scroll position survives the results block leaving and
    // re-entering composition as the text crosses the length threshold.
    val lazyListState = rememberLazyListState()

    // System back restores the parent navigation first and then navigates up, the reverse order of
    // the close icon.
    BackHandler(
        onBack = {
            closeSearch(
                displayParentTopNavigation = displayParentTopNavigation,
                sportResultsNavController = sportResultsNavController
            )
        }
    )

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Stays false for the first 400 ms; it gates the field's expand animation and the start
        // content, so only the close icon shows before it flips.
        var initialCompose by remember { mutableStateOf(false) }

        // Local copy of the typed text; the view model receives it only when it is longer than two
        // characters or when a recent query is picked.
        var searchString by remember { mutableStateOf("") }
        // Recomputed on every recomposition: "ab" gives true and shows the start content, "abc"
        // gives false and shows results.
        val hintsCollapsed = searchString.length <= 2

        Column(
            modifier = Modifier
                .pointerInput(Unit) {
                    // A tap on the column clears focus, moving it off the search field.
                    detectTapGestures(
                        onTap = {
                            focusManager.clearFocus()
                        }
                    )
                }
                .padding(top = DefaultSpacers.reallyBig)
                .fillMaxSize(),
        ) {

            // Hide the parent navigation, reveal the search field, then focus it
            LaunchedEffect(Unit) {
                // Timeline: navigation hidden at 0 ms, field shown at 400 ms and expanding from
                // 600 to 1000 ms because of its 200 ms enter delay, focus requested at 1400 ms;
                // keyed on Unit, so it runs once per entry into composition.
                displayParentTopNavigation(false)
                delay(400)
                initialCompose = true
                delay(1000)
                // The field, and with it the requester's target, is composed only after
                // initialCompose turns true, so focus has to be requested after that flip.
                focusRequester.requestFocus()
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DefaultSpacers.large,
                        end = 20.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the field all row width left after the spacer and icon;
                // expandFrom Start grows it from the left edge.
                AnimatedVisibility(
                    visible = initialCompose,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    enter = expandHorizontally(
                        animationSpec = tween(400, delayMillis = 200),
                        expandFrom = Alignment.Start
                    ),
                ) {
                    // Clearing sets only the local text to empty, which hides results and shows
                    // the start content again without sending a query.
                    SearchInputField(
                        value = searchString,
                        onValueChange = { newValue ->
                            if (newValue != null && newValue.length > 2) {
                                // Only texts longer than two characters reach the view model:
                                // typing "a" then "ab" sends nothing and "abc" sends the first
                                // query; a null value from the field is stored as an empty string.
                                sportResultsSearchViewModel.updateQuery(newValue)
                            }
                            searchString = newValue ?: ""
                        },
                        labelText = stringResource(R.string.search),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        focusRequester = focusRequester,
                        clearSearchString = {
                            searchString = ""
                        }
                    )
                }
                Spacer(
                    modifier = Modifier
                        .width(DefaultSpacers.reallyBig)
                        .height(DefaultSpacers.medium)
                )
                // Modifiers apply in order, so the click area covers the 4 dp top padding plus the
                // 18 dp box, while the inner 2 dp padding shrinks the drawn icon to 14 dp.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_x),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            // The close icon navigates up before restoring the parent navigation.
                            closeSearchFromIcon(
                                sportResultsNavController = sportResultsNavController,
                                displayParentTopNavigation = displayParentTopNavigation
                            )
                        }
                        .padding(top = 4.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically)
                        .padding(2.dp),
                    tint = Color.White
                )
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = DefaultSpacers.large)
            )

            // Search before typing starts
            LazyColumn {
                // Stays in composition; its items animate themselves in and out from showStart,
                // which needs both the entry flag and a text of at most two characters.
                SportResultsStartSearchContent(
                    showStart = initialCompose && hintsCollapsed,
                    startUiState = sportResultsSearchUiState.sportResultsSearchStartUiState,
                    updateQuery = {
                        searchString = it
                        sportResultsSearchViewModel.updateQuery(it)
                    }
                )
            }

            // Search after typing starts
            AnimatedVisibility(
                visible = !hintsCollapsed,
            ) {

                Column(modifier = Modifier.fillMaxSize()) {

                    if (sportResultsSearchUiState.filteredBySportSearchOffer.isEmpty()) {
                        // Shown above the sport chips whenever the filtered list is empty; the
                        // chips and the list below still render.
                        EmptySearchResults()
                    }

                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .padding(
                                start = DefaultSpacers.small,
                                end = 64.dp
                            )
                    ) {
                        // One chip per sport; selection is decided by comparing selectedSportId
                        // with the sport's id, and a click hands that id to the view model's
                        // selectSport.
                        sportResultsSearchUiState.sports.forEach { sport ->
                            SportResultHeaderSportComponent(
                                sportHeaderItem = sport,
                                selected = sportResultsSearchUiState.selectedSportId == sport.id,
                                onClick = {
                                    sportResultsSearchViewModel.selectSport(sport.id)
                                }
                            )
                        }
                    }

                    // Rows are added per competition: a header keyed by competition id, then one
                    // item per match keyed by match id; lazy list keys must be unique, so these
                    // two id sets share one key space.
                    VerticalLazyList<Any>(
                        listState = lazyListState,
                    ) {

                        (sportResultsSearchUiState.filteredBySportSearchOffer).forEachIndexed { competitionIndex, competitionHeader ->

                            // competition header...
                            item(
                                key = competitionHeader.competition.id
                            ) {
                                // The query is passed so the header can relate its text to what
                                // was searched; expand toggling goes through the view model.
                                SportResultsCompetitionHeaderItem(
                                    searchQuery = sportResultsSearchUiState.query,
                                    sportResultsCompetitionUiModel = competitionHeader,
                                    toggleExpand = {
                                        toggleCompetitionExpand(
                                            sportResultsSearchViewModel,
                                            competitionHeader,
                                            it
                                        )
                                    },
                                )
                            }

                            // With 3 matches this is 2; when matches is null the loop below does
                            // not run, so the Int.MAX_VALUE fallback is never compared.
                            val lastMatchIndex = (competitionHeader.matches?.size ?: Int.MAX_VALUE) - 1

                            competitionHeader.matches?.forEachIndexed { matchIndex, matchRow ->
                                item(
                                    key = matchRow.match.id
                                ) {
                                    // The outer Column's scope is passed in so the row can use
                                    // ColumnScope.AnimatedVisibility, which expands and shrinks
                                    // vertically by default, inside a lazy item.
                                    SportResultsSearchScreenMatchRow(
                                        this@Column,
                                        competitionHeader,
                                        matchRow, sportResultsSearchUiState, sportResultsSearchViewModel
                                    )
                                }

                                // With 4 competitions this is true only for index 3 and its final
                                // match, adding a 100 dp spacer after that row.
                                val isTheLastCompetitionAndLastEvent = competitionIndex == sportResultsSearchUiState.filteredBySportSearchOffer.size - 1 && lastMatchIndex == matchIndex

                                if (isTheLastCompetitionAndLastEvent) {
                                    item {
                                        Spacer(modifier = Modifier
                                            .fillMaxWidth()
                                            .height(height = 100.dp))
                                    }
                                }
                            }
                        }

                        // Trailing 100 dp spacer after all rows, added even when the filtered list
                        // is empty.
                        item {
                            Spacer(modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 100.dp))
                        }
                    } // LazyList
                }
            }
        }
    }
}

/**
 * Draws one match row with a divider below it, both shown only while its competition is expanded;
 * collapsed rows stay as lazy items, so toggling animates them instead of changing the item count.
 */
@Composable
private fun SportResultsSearchScreenMatchRow(
    columnScope: ColumnScope,
    competitionHeader: SportResultsCompetitionUiModel,
    matchRow: SportResultsMatchUiModel,
    sportResultsSearchUiState: SportResultsSearchUiState,
    sportResultsSearchViewModel: SportResultsSearchViewModel,
) {
    with(columnScope) {
        AnimatedVisibility(
            visible = competitionHeader.isExpanded,
        ) {
            // The query is passed through to the match item along with the favourite toggle, which
            // goes to the view model.
            SportResultsMatchItem(
                matchRow,
                sportResultsSearchUiState.query,
                toggleFavourite = {
                    toggleMatchFavourite(sportResultsSearchViewModel, matchRow, it)
                },
                onItemClick = {
                    noOpAction()
                }
            )
            HorizontalDivider(
                color = MozzartAppTheme.colors.primary
            )
        }
    }
}

/**
 * The view model is told which competition to toggle through the header's competition id.
 */
private fun toggleCompetitionExpand(
    sportResultsSearchViewModel: SportResultsSearchViewModel,
    competitionHeader: SportResultsCompetitionUiModel,
    it: Long
) {
    sportResultsSearchViewModel.toggleExpand(
        competitionId = competitionHeader.competition.id
    )
}

/**
 * Passes the row's own match to the view model's toggleFavourite.
 */
private fun toggleMatchFavourite(
    sportResultsSearchViewModel: SportResultsSearchViewModel,
    matchRow: SportResultsMatchUiModel,
    it: MatchData
) {
    sportResultsSearchViewModel.toggleFavourite(
        match = matchRow.match
    )
}

private fun noOpAction() {
}

/**
 * Used by system back: the parent navigation is shown again before leaving.
 */
private fun closeSearch(
    displayParentTopNavigation: (display: Boolean) -> Unit,
    sportResultsNavController: NavHostController,
) {
    displayParentTopNavigation(true)
    sportResultsNavController.navigateUp()
}

/**
 * Used by the close icon: leaves first, then shows the parent navigation.
 */
private fun closeSearchFromIcon(
    sportResultsNavController: NavHostController,
    displayParentTopNavigation: (display: Boolean) -> Unit,
) {
    sportResultsNavController.navigateUp()
    displayParentTopNavigation(true)
}

/**
 * Adds two lazy items, hints then recent queries; each hides itself when showStart is false or its
 * list is empty, and the recent queries expand 200 ms after the hints so the sections appear one
 * after the other.
 */
fun LazyListScope.SportResultsStartSearchContent(
    showStart: Boolean,
    startUiState: SportResultsSearchStartUiState,
    updateQuery: (String) -> Unit,
) {
    item {

        // Suggestion hints
        AnimatedVisibility(
            visible = showStart && startUiState.tipsRes.isNotEmpty(),
            enter = expandVertically(
                animationSpec = tween(400),
            ),
            exit = shrinkVertically(),
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = DefaultSpacers.large,
                        end = 20.dp
                    )
            ) {
                SearchSection(label = stringResource(R.string.hints))

                // tipsRes holds string resource ids resolved here; each tip is preceded by a large
                // spacer.
                startUiState.tipsRes.forEach {
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(DefaultSpacers.large))
                    SearchInfoLabel(label = stringResource(it))
                }

                Spacer(modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth())
            }

        }
    }

    item {

        // Latest queries
        AnimatedVisibility(
            visible = showStart && startUiState.latestQueries.isNotEmpty(),
            enter = expandVertically(
                animationSpec = tween(400, delayMillis = 200),
            ),
            exit = shrinkVertically(),
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = DefaultSpacers.large,
                        end = 20.dp
                    )
            ) {
                SearchSection(label = stringResource(R.string.recent_search))
                Spacer(modifier = Modifier.height(DefaultSpacers.small))

                // Picking a recent query passes the link's label to updateQuery, which in the
                // screen sets the text and sends it to the view model even when it is two
                // characters or fewer.
                startUiState.latestQueries.forEach { latestQuery ->
                    SearchSuggestionLink(
                        label = latestQuery,
                        onSuggestionClick = {
                            updateQuery(it)
                        }
                    )
                }

                Spacer(modifier = Modifier.height(DefaultSpacers.reallyBig))
            }
        }
    }
}
