/*
 * Holds the game screen's state as rendered by the activity. All properties are vals, so any
 * change in state must come as a new instance.
 */
package com.cydedor.fastcasino.viewModel

import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData

/**
 * A fresh state has isLoading true, so MainContent shows only the progress view. The game fields
 * start as null, which the activity shows as empty text, and the game lists start empty.
 */
data class FastCasinoGameViewState(
    val isUserLoggedIn: Boolean = false,
    val isOmegaValid: Boolean = false,
    val frameUrl: String = "",
    val frameOfflineUrl: String = "",
    val refererUrl: String? = null,
    val gameUrl: String = "",
    val isLoading: Boolean = true,
    val headers: HashMap<String, String> = hashMapOf(),
    val playForReal: Boolean = false,
    val fromDemoToPlayForReal: Boolean = false,
    val isSearching: Boolean = false,
    val searchText: String = "",
    val filteredGames: List<FastCasinoGameData>? = listOf(),
    val mobileId: String? = null,
    val platform: String? = null,
    val gameName: String? = null,
    val gameImage: String? = null,
    val allGames: List<FastCasinoGameData>? = listOf(),
    val popularGames: List<FastCasinoGameData>? = listOf(),
    val showOpeningScreen: Boolean = false,
    val showClosingScreen: Boolean = false,
    val showSearchScreen: Boolean =false,
    val loginLaunched: Boolean = false,
)
