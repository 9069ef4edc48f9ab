/*
 * Holds one immutable snapshot of the fast casino screen: screen and search flags, search text and
 * results, game lists, banners and the chosen game's launch details. Every default describes an
 * idle, empty screen.
 */
package com.cydedor.fastcasino.viewModel

import androidx.annotation.StringRes
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData

/**
 * genericMessage must be a string resource id or null. The game lists default to empty, but null
 * remains a separate allowed value.
 */
data class FastCasinoViewState(
    val showOpeningScreen: Boolean = false,
    val showSearchScreen: Boolean = false,
    val isSearching: Boolean = false,
    val searchText: String = "",
    val filteredGame: FastCasinoGameData? = null,
    val filteredGames: List<FastCasinoGameData>? = emptyList(),
    val popularGames: List<FastCasinoGameData>? = emptyList(),
    val allGames: List<FastCasinoGameData>? = emptyList(),
    @StringRes val genericMessage: Int? = null,
    val mobileId: String? = null,
    val platform: String? = null,
    val gameName: String? = null,
    val gameImage: String? = null,
    val playForReal: Boolean = false,
    val banners: List<BannerData> = emptyList()
)
