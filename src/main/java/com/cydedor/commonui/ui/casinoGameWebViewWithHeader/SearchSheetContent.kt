/*
 * Builds the content of a search bottom sheet and wires its callbacks to the activity's casino
 * game view model. Display values come from the state given at construction, so newer state needs
 * a new instance. Closing clears both the searching flag and the search-screen flag. Picking a
 * game hides the search screen, tears down the current web view, loads the chosen game and
 * navigates to the main game route.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import android.view.ViewGroup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class SearchSheetContent(
    private val state: CasinoGameWithHeaderViewState,
    private val activity: CasinoGameWebViewWithHeaderActivity,
    private val navController: NavHostController
) {

    @Composable
    fun ModalSheetContent(modalBottomSheetScope: ColumnScope) {
        val searching = state.isSearching
        // Each reference object wraps the view model as looked up at this composition. New
        // callback objects are created on every recomposition.
        CasinoSearchScreen(
            showOverlay = state.isLoading,
            isSearchActive = searching,
            searchText = state.searchText,
            recommendedGames = state.recommendedGames,
            favoriteGames = state.favoriteGames,
            lastPlayedGames = state.lastPlayedCasinoGames,
            searchResults = state.filteredGames,
            setIsSearching = SearchingReference(casinoGameViewModelOf(activity)),
            onOpened = RecommendedGamesReloadReference(casinoGameViewModelOf(activity)),
            loadFavoriteGames = FavoriteGamesReference(casinoGameViewModelOf(activity)),
            loadLastPlayedCasinoGames = LastPlayedGamesReference(casinoGameViewModelOf(activity)),
            onSearchTextChange = SearchTextChangeReference(casinoGameViewModelOf(activity)),
            onCloseClick = { closeSearch(activity) },
            playGame = { mId, pId, id -> openGameFromSearch(activity, navController, mId, pId, id) }
        )
    }

    private fun closeSearch(activity: CasinoGameWebViewWithHeaderActivity) {
        casinoGameViewModelOf(activity).setIsSearching(false)
        casinoGameViewModelOf(activity).setShowSearchScreen(false)
    }

    private fun openGameFromSearch(
        activity: CasinoGameWebViewWithHeaderActivity,
        navController: NavHostController,
        mId: String,
        pId: String,
        id: String
    ) {
        // The search screen is hidden before the web view teardown and the new load begin.
        casinoGameViewModelOf(activity).setShowSearchScreen(false)
        // Detach and destroy the current web view before loading the selected game
        (webViewOf(activity)?.parent as ViewGroup).removeView(webViewOf(activity))

        // After detachment, the web view's children are removed and it is destroyed, so it must
        // not be reused afterwards.
        webViewOf(activity)?.removeAllViews()
        webViewOf(activity)?.destroy()
        // Games picked from search always pass false for the latest-win flag, unlike the intent
        // path, which reads it from the extras.
        loadGameOf(activity, mId, pId, id, false)
        // Navigation to the main game route happens only after loadGameOf has been called.
        navController.navigate("main_casino_game_route")
    }
}
