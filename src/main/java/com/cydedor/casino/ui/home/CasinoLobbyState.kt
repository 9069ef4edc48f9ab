package com.cydedor.casino.ui.home

import com.cydedor.casino.ui.home.composables.CasinoJackpotItem
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.casino.CasinoPagePaginatedGamesData
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoLobbyData
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData
import com.cydedor.data.repository.casino.data.CasinoProvider
import com.cydedor.data.repository.casino.data.GameType
import com.cydedor.data.repository.casino.data.Provider
import com.cydedor.data.repository.promotions.data.PromotionData

/**
 * State of the casino lobby and of the screens that hang off it (games list, filter, search, all
 * providers). One instance is shared by all of them through CasinoViewModel.
 */
data class CasinoLobbyState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val list: CasinoLobbyData? = null,
    val banners: List<BannerData> = emptyList(),
    val promotions: List<PromotionData> = emptyList(),
    val currency: String = "",

    // Navigation pages of the lobby header.
    val navigationPages: List<CasinoNavigationPageData> = emptyList(),
    val currentNavigationPage: CasinoNavigationPageData? = null,
    val selectedNavigationItemIndex: Int = 0,
    val isNavigationItemSticky: Boolean = false,
    val showNavigation: Boolean = false,
    val isOmegaHot: Boolean = false,

    // Jackpot widgets, one list per provider.
    val amusnetJackpotItems: List<CasinoJackpotItem> = emptyList(),
    val faziJackpotItems: List<CasinoJackpotItem> = emptyList(),
    val mozzartJackpotItems: List<CasinoJackpotItem> = emptyList(),
    val lightMozzartJackpotItems: List<CasinoJackpotItem> = emptyList(),

    // Games of the opened page (a category, a theme, a provider, favorites or recently played).
    val pageName: String? = null,
    val games: List<CasinoGame> = emptyList(),
    val allGames: List<CasinoGame> = emptyList(),
    val favoriteGames: List<CasinoGame> = emptyList(),
    val lastPlayedCasinoGames: List<CasinoGame> = emptyList(),
    val filteredGames: List<CasinoGame> = emptyList(),
    val allProviders: List<CasinoProvider> = emptyList(),

    // Filter sheet.
    val showFilterScreen: Boolean = false,
    val gameTypes: List<GameType> = emptyList(),
    val selectedGameTypes: List<GameType> = emptyList(),
    val providers: List<Provider> = emptyList(),
    val selectedProviders: List<Provider> = emptyList(),
    val param: String = "",
    val screenType: String = "",
    val providersPage: String = "",
    val rememberedParam: String = "",
    val rememberedScreenType: String = "",

    // Search sheet.
    val showSearchScreen: Boolean = false,
    val isSearching: Boolean = false,
    val searchText: String = "",

    // Recommended games, loaded page by page (search sheet and home widget).
    val recommendedPaginatedGames: CasinoPagePaginatedGamesData? = null,
    val recommendedPage: Int = 0,
    val areRecommendedPaginatedGamesLoading: Boolean = false,
    val hasMoreRecommendedPaginatedGames: Boolean = true,
    val homeCasinoGamesWidgetState: WidgetState = WidgetState.INITIAL,
)
