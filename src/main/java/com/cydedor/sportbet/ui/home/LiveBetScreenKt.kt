/*
 * Draws the live-betting screen from the view model's UI state and sends every user action back to
 * that view model. The view model is initialised first, then ticked once a second while the screen
 * stays in composition, and told when the screen leaves. The screen stacks an optional sport
 * header, optional jackpots and a lazy list grouped by sport. Each group has a sticky header, its
 * match rows, a placeholder when it has no matches, and, after the last group, a trigger that asks
 * for the next sport. A game picker sheet opens whenever the state names a sport id.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.registration.views.animatePlacement
import com.cydedor.commonui.ui.screens.livebet.GamePicker
import com.cydedor.commonui.ui.screens.livebet.JackpotsHeader
import com.cydedor.commonui.ui.screens.livebet.MatchItem
import com.cydedor.commonui.ui.screens.livebet.MatchItemUiModel
import com.cydedor.commonui.ui.screens.livebet.SortOrder
import com.cydedor.commonui.ui.screens.livebet.SportHeader
import com.cydedor.commonui.ui.screens.livebet.SportLiveHeader
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.models.tickets.MatchRow
import com.cydedor.sportbet.ui.home.viewmodels.NewLiveBetViewModel

import kotlinx.coroutines.delay

@ExperimentalFoundationApi
@Composable
fun LiveBetScreen(liveBetViewModel: NewLiveBetViewModel, navController: NavHostController) {

    val state = liveBetViewModel.uiState.collectAsStateWithLifecycle()
    // The sheet can never rest half open: partial expansion is skipped, and any move to
    // PartiallyExpanded is refused.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { it != SheetValue.PartiallyExpanded})

    // Keyed on Unit, so this runs once per entry into composition; init finishes before the first
    // tick, and the loop runs until leaving composition cancels the coroutine.
    LaunchedEffect(Unit) {
        liveBetViewModel.init()

        while (true) {
            liveBetViewModel.tick()
            delay(1000)
        }
    }

    // Pairs with the polling effect above: onExit runs when the screen leaves composition, which
    // is also when the tick loop is cancelled.
    DisposableEffect(Unit) {
        onDispose {
            liveBetViewModel.onExit()
        }
    }

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // The header is skipped until at least one sport header exists.
        if (state.value.sportHeaders.isNotEmpty())
            SportHeader(
                state.value.favoritesGameCount,
                state.value.allSportsCount,
                sportHeaderItem = state.value.selectedSport,
                sportHeaders = state.value.sportHeaders,
                onClickFavorites = { liveBetViewModel.onFavoriteSelected() },
                onClickAllSports = { liveBetViewModel.onAllSportsSelected() },
                onSportItemSelected = { liveBetViewModel.updateSelectedSport(it.id) })

        val jackpots = state.value.jackpots
        // isNullOrEmpty treats null and an empty list alike, and the divider is drawn only under
        // real jackpots.
        if (!jackpots.isNullOrEmpty()) {
            JackpotsHeader(jackpots = jackpots)

            HorizontalDivider(
                thickness = Dp.Hairline,
                color = MozzartAppTheme.colors.secondary
            )
        }


        // no overscroll effect on the list
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // In the Column, weight(1f, false) gives the list the space left under the headers,
            // but because fill is false it may be shorter than that space.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .animatePlacement()
                    .weight(1f, false)
            ) {

                // Each entry pairs optional sport info with that sport's matches; when the info is
                // null, the rows are listed without a sticky header.
                state.value.matchListWithHeader.forEachIndexed { index, (sportInfo, items) ->

                    if (sportInfo != null) {

                        // Lazy list keys must be unique, so a sport id may head only one group;
                        // the key lets the header keep its identity when groups move.
                        stickyHeader(
                            key = "sport_" + sportInfo.selectedSport.id,
                            contentType = "sport_header"
                        ) {
                            SportLiveHeader(
                                selectedSport = sportInfo.selectedSport,
                                sortOrder = sportInfo.sortOrder,
                                selectedGame = sportInfo.selectedGame,
                                subGames = sportInfo.subGameInfo,
                                onSortOrderSelected = { sportId, sortOrder ->
                                    liveBetViewModel.updateSortOrder(sportId, sortOrder)
                                },
                                onGamePickerSelected = {
                                    liveBetViewModel.toggleGamePicker(sportInfo.selectedSport.id)
                                },
                                longBackgroundRadius = index == 0,
                                items = emptyList()
                            )
                        }

                    }


                    // Rows with no sport info sort by PRIORITY and get 0 visible odds, as do rows
                    // whose sub game info is missing.
                    items(items) { item ->
                        val sort =
                            sportInfo?.sortOrder ?: SortOrder.PRIORITY

                        val oddsCount = sportInfo?.subGameInfo?.oddValues?.size ?: 0
                        MatchItem(
                            matchItem = item,
                            sortOrder = sort,
                            matchClick = { goToMatchDetails(navController, item) },
                            onFavoriteClick = { liveBetViewModel.onFavoriteClick(it.id) },
                            onOddClick = {
                                liveBetViewModel.onOddValueClick(it.matchRow as MatchRow)
                            },
                            isSelectedOdd = {
                                liveBetViewModel.isOddSelected(it)
                            },
                            numberOfVisibleOdds = oddsCount
                        )



                    }


                    // An empty group still gets a NoItems row, so its header never stands alone.
                    if (items.isEmpty()) {
                        item {
                            NoItems()
                        }
                    }

                    // The trigger follows only the last group. It calls loadNextSport when the
                    // list first composes this item; with 3 groups it sits after index 2.
                    if (index == state.value.matchListWithHeader.size - 1) {
                        item {
                            LoadNextSportTrigger {
                                liveBetViewModel.loadNextSport()
                            }
                        }
                    }

                }


            }
        }
    }

    // showGamePicker holds a sport id. Because that id is non-null, any group that find matches
    // must have a non-null first, which is what the !! below relies on.
    state.value.showGamePicker?.let { sportId ->
        val sportInfo = state.value.matchListWithHeader.find { it.first?.selectedSport?.id == sportId }
        sportInfo?.let {
            GamePicker(
                sheetState = sheetState,
                title = stringResource(StringResources.games),
                items = sportInfo.first!!.gameList,
                selectedId = sportInfo.first!!.selectedGame.id,
                onItemSelected = {
                    liveBetViewModel.onGameSelected(it)
                    liveBetViewModel.toggleGamePicker(null)
                },
                onSetDefaultSelected = { liveBetViewModel.setDefaultGameForSport(sportId, it) },
                onClose = { liveBetViewModel.toggleGamePicker(null) })
        }


    }

}

/**
 * Calls loadNextSport once each time it enters composition and shows a 56dp spinner for 250 ms
 * while doing so.
 */
@Composable
private fun LoadNextSportTrigger(loadNextSport: () -> Unit) {

    var isVisible by remember { mutableStateOf(false) }

    // The spinner is turned on before the call, and the delay does not wait for loading to finish;
    // it only holds the spinner on screen briefly.
    LaunchedEffect(Unit) {
        isVisible = true
        loadNextSport()
        delay(250)
        isVisible = false
    }

    if (isVisible) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }

    }
}






private fun goToMatchDetails(
    navController: NavHostController,
    matchItem: MatchItemUiModel
) {

    // Builds the route from the match id and type, so id 42 and type 3 give
    // "MATCH_DETAILS/42/3/LIVE".
    navController.navigate("MATCH_DETAILS/${matchItem.id}/${matchItem.matchTypeId}/LIVE")
}
