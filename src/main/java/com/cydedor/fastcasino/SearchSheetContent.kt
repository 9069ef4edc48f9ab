/*
 * Renders the search sheet from the current view state and gives it one wrapper object for each
 * view-model action it can trigger. Display inputs come straight from state: the opening-screen
 * flag sets elevation, and the searching flag, search text, full game list and filtered list fill
 * the screen. Each wrapper is built around the view model looked up from the activity during this
 * composition.
 */
package com.cydedor.fastcasino

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewState
import com.cydedor.fastcasino.views.FastCasinoSearchScreen

internal class SearchSheetContent(
    private val state: FastCasinoGameViewState,
    private val activity: FastCasinoGameActivity,
) {
    @Composable
    fun content(scope: ColumnScope) {
        FastCasinoSearchScreen(
            elevated = state.showOpeningScreen,
            searchEnabled = state.isSearching,
            searchText = state.searchText,
            games = state.allGames,
            filteredGames = state.filteredGames,
            loadFastCasinoGames = SearchLoadGamesRef(
                FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity)
            ),
            onSearchTextChange = SearchTextChangeRef(
                FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity)
            ),
            setIsSearching = SetIsSearchingRef(
                FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity)
            ),
            clearFilteredGames = ClearFilteredGamesRef(
                FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity)
            ),
            setShowSearchScreen = SetShowSearchScreenRef(
                FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity)
            ),
            setShowOpeningScreen = SetShowOpeningScreenRef(
                FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity)
            ),
            alignParameters = AlignParametersRef(
                FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity)
            )
        )
    }
}
