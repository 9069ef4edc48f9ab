package com.cydedor.livebet.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.livebet.GameConfigUI
import com.cydedor.commonui.ui.screens.livebet.GamePicker
import com.cydedor.commonui.ui.screens.livebet.JackpotsHeader
import com.cydedor.commonui.ui.screens.livebet.MatchItem
import com.cydedor.commonui.ui.screens.livebet.MatchItemUiModel
import com.cydedor.commonui.ui.screens.livebet.SortOrder
import com.cydedor.commonui.ui.screens.livebet.SportHeader
import com.cydedor.commonui.ui.screens.livebet.SportLiveHeader
import com.cydedor.commonui.ui.screens.livebet.SubGameInfo
import com.cydedor.commonui.ui.screens.livebet.mapJackpots
import com.cydedor.commonui.ui.screens.livebet.toMatchItemUiModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.LiveViewState
import com.cydedor.livebet.offer.models.LiveBetRow
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGameContainer
import com.cydedor.models.livebet.SportItem
import com.cydedor.sportbet.ui.home.viewmodels.GoalsComparator
import com.cydedor.sportbet.ui.home.viewmodels.TimeAscComparator
import com.cydedor.sportbet.ui.home.viewmodels.TimeDescComparator
import kotlinx.coroutines.flow.distinctUntilChanged

/** Sport id of the favourites entry of the sport header; 0 stands for every sport. */
private const val FAVOURITES_SPORT_ID = -1
private const val ALL_SPORTS_ID = 0

/**
 * Live offer list: the sport header strip and the active jackpots above, then for every shown
 * sport a sticky header with its market and sort order followed by the sport's matches. A match
 * opens the "match_detail/{matchId}" route of the live navigation graph.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun OfferScreen(navController: NavHostController, liveBetViewModel: LiveBetViewModel) {
    val uiState by liveBetViewModel.liveViewState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // The picker sheet is either hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )
    // The ticket check is a lambda, so each scroll event reads the current ticket size.
    val preScrollConnection = remember {
        PreScrollConnection(liveBetViewModel) { liveBetViewModel.liveViewState.value.ticketSize > 0 }
    }

    // The refresh asks only for the matches on screen (match rows are keyed by match id) and for
    // the markets chosen for their sports.
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.mapNotNull { it.key as? Long }.toSet() }
            .distinctUntilChanged()
            .collect { liveBetViewModel.setVisibleMatches(it) }
    }
    val sections = offerSections(uiState)
    val visibleGames = uiState.selectedMarket.values.map { it.toLong() }.toSet() +
        sections.mapNotNull { (sport, _) -> selectedMarket(uiState, sport.id)?.superGameId?.toLong() }
    LaunchedEffect(visibleGames) {
        liveBetViewModel.setVisibleGames(visibleGames)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        if (uiState.sports.isNotEmpty()) {
            SportHeader(
                uiState.offer.count { it.id in uiState.favorites },
                uiState.offer.size,
                sportHeaderItem = uiState.selectedSport,
                sportHeaders = uiState.sports,
                onClickFavorites = { liveBetViewModel.selectSport(SportItem(FAVOURITES_SPORT_ID)) },
                onClickAllSports = { liveBetViewModel.selectSport(SportItem(ALL_SPORTS_ID)) },
                onSportItemSelected = { liveBetViewModel.selectSport(it) }
            )
        }

        if (uiState.jackpots.isNotEmpty() && liveBetViewModel.showJackpots()) {
            JackpotsHeader(jackpots = mapJackpots(uiState.jackpots))
            HorizontalDivider(thickness = Dp.Hairline, color = MozzartAppTheme.colors.secondary)
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(preScrollConnection),
            state = listState
        ) {
            sections.forEachIndexed { index, (sport, matches) ->
                val market = selectedMarket(uiState, sport.id)
                val sortOrder = uiState.sortOrder[sport.id] ?: SortOrder.PRIORITY
                val subGames = market?.let { SubGameInfo(it.specialType, it.oddValues.map { odd -> odd.shortName ?: "" }) }

                // Keys must be unique within the list, so each sport appears in one section only.
                stickyHeader(key = "sport_${sport.id}", contentType = "sport_header") {
                    SportLiveHeader(
                        selectedSport = sport,
                        sortOrder = sortOrder,
                        selectedGame = market.toGameConfigUI(uiState, sport.id),
                        subGames = subGames,
                        onSortOrderSelected = { sportId, order ->
                            liveBetViewModel.selectSortOrder(sportId to order)
                        },
                        onGamePickerSelected = { liveBetViewModel.toggleMarketsDialog(sport.id) },
                        longBackgroundRadius = index == 0,
                        items = emptyList()
                    )
                }

                val gameId = market?.superGameId?.toInt() ?: 0
                val matchItems = matches
                    .map { match ->
                        match.toMatchItemUiModel(match, gameId, match.id in uiState.favorites) { liveMatch, container, oddValue ->
                            LiveBetRow.createFrom(liveMatch, container, oddValue)
                        }
                    }
                    .sortedBy(sortOrder)

                items(matchItems, key = { it.id }, contentType = { "match" }) { item ->
                    MatchItem(
                        matchItem = item,
                        sortOrder = sortOrder,
                        matchClick = {
                            liveBetViewModel.updateOpenedLiveMatchId(item.id)
                            navController.navigate("match_detail/${item.id}")
                        },
                        onFavoriteClick = { liveBetViewModel.toggleFavorite(it.id) },
                        onOddClick = { liveBetViewModel.toggleSubGame(it.matchRow as LiveBetRow, true) },
                        isSelectedOdd = { liveBetViewModel.isSubGameSelected(it.matchRow as LiveBetRow) },
                        numberOfVisibleOdds = subGames?.oddValues?.size ?: 0
                    )
                }
            }

            if (uiState.isLoading) {
                item(content = progressLoaderItem)
            }
            item(content = offerSpacerItem)
        }
    }

    // showGamePicker holds the sport whose market picker is open; null closes it.
    uiState.showGamePicker?.let { sportId ->
        val markets = uiState.priorityOdds[sportId].orEmpty()
        GamePicker(
            sheetState = sheetState,
            title = stringResource(StringResources.games),
            items = markets.map { it.toGameConfigUI(uiState, sportId) },
            selectedId = selectedMarket(uiState, sportId)?.superGameId?.toString() ?: "",
            onItemSelected = {
                it.id.toIntOrNull()?.let { gameId -> liveBetViewModel.selectMarket(sportId, gameId) }
                liveBetViewModel.toggleMarketsDialog(null)
            },
            onSetDefaultSelected = { liveBetViewModel.setDefaultGameForSport(sportId, it) },
            onClose = { liveBetViewModel.toggleMarketsDialog(null) }
        )
    }
}

/**
 * The sports shown with their matches: every sport for id 0, only the sports holding favourite
 * matches (with just those matches) for the favourites entry, else the selected sport.
 */
private fun offerSections(uiState: LiveViewState): List<Pair<SportItem, List<LiveBetMatch>>> {
    val bySport = uiState.sports.map { it to uiState.offerBySport[it.id].orEmpty() }
    return when (uiState.selectedSport.id) {
        ALL_SPORTS_ID -> bySport
        FAVOURITES_SPORT_ID -> bySport
            .map { (sport, matches) -> sport to matches.filter { it.id in uiState.favorites } }
            .filter { it.second.isNotEmpty() }
        else -> bySport.filter { it.first.id == uiState.selectedSport.id }
    }
}

/**
 * The market shown for a sport: the one the user picked, else the sport's first priority market.
 */
private fun selectedMarket(uiState: LiveViewState, sportId: Int): LiveBetSubGameContainer? {
    val markets = uiState.priorityOdds[sportId].orEmpty()
    val chosen = uiState.selectedMarket[sportId]
    return markets.firstOrNull { it.superGameId.toInt() == chosen } ?: markets.firstOrNull()
}

private fun LiveBetSubGameContainer?.toGameConfigUI(uiState: LiveViewState, sportId: Int): GameConfigUI {
    val id = this?.superGameId?.toString() ?: ""
    return GameConfigUI(
        id = id,
        name = this?.parametarName ?: "-",
        isDefault = id.isNotEmpty() && uiState.defaultGames[sportId] == id
    )
}

private fun List<MatchItemUiModel>.sortedBy(sortOrder: SortOrder): List<MatchItemUiModel> =
    when (sortOrder) {
        SortOrder.PRIORITY -> this
        SortOrder.TIME_ASC -> sortedWith(TimeAscComparator())
        SortOrder.TIME_DESC -> sortedWith(TimeDescComparator())
        SortOrder.GOALS -> sortedWith(GoalsComparator())
    }
