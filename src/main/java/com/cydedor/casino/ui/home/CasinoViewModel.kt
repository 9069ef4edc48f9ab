package com.cydedor.casino.ui.home

import com.cydedor.casino.ui.home.composables.CasinoJackpotItem
import com.cydedor.casino.ui.home.composables.CasinoJackpotItemType
import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.banner.BannerFetchParams
import com.cydedor.data.repository.casino.data.CasinoAddFavoriteGameFetchParams
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoJackpot
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData
import com.cydedor.data.repository.casino.data.CasinoPagePaginatedFetchParams
import com.cydedor.data.repository.casino.data.CasinoPagePaginatedGamesFilterFetchParamsItem
import com.cydedor.data.repository.casino.data.CasinoRemoveFavoriteGameFetchParams
import com.cydedor.data.repository.casino.data.GameType
import com.cydedor.data.repository.casino.data.Provider
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.banner.GetBannersUseCase
import com.cydedor.data.usecase.casino.AddCasinoFavoriteGameUseCase
import com.cydedor.data.usecase.casino.GetCasinoAllGamesUseCase
import com.cydedor.data.usecase.casino.GetCasinoAllProvidersUseCase
import com.cydedor.data.usecase.casino.GetCasinoFavoriteGamesUseCase
import com.cydedor.data.usecase.casino.GetCasinoLastPlayedGamesUseCase
import com.cydedor.data.usecase.casino.GetCasinoLobbyUseCase
import com.cydedor.data.usecase.casino.GetCasinoNavigationPagesUseCase
import com.cydedor.data.usecase.casino.GetCasinoPageGamesUseCase
import com.cydedor.data.usecase.casino.GetCasinoPagePaginatedGamesUseCase
import com.cydedor.data.usecase.casino.GetCasinoRecommendedPaginatedGamesUseCase
import com.cydedor.data.usecase.casino.GetCasinoThemeGamesUseCase
import com.cydedor.data.usecase.casino.RemoveCasinoFavoriteGameUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.promotions.GetPromotionsUseCase
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Casino lobby: lobby widgets, banners, promotions, jackpots, navigation pages, the games of an
 * opened page, favorites, recently played, search, the game type / provider filter and the
 * recommended games that the search sheet and the home widget page through.
 */
@HiltViewModel
class CasinoViewModel @Inject constructor(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getBannersUseCase: GetBannersUseCase,
    private val getBannersConfigUseCase: GetBannersConfigUseCase,
    private val getCasinoLobbyUseCase: GetCasinoLobbyUseCase,
    private val getCasinoNavigationPagesUseCase: GetCasinoNavigationPagesUseCase,
    private val getCasinoFavoriteGamesUseCase: GetCasinoFavoriteGamesUseCase,
    private val getCasinoLastPlayedGamesUseCase: GetCasinoLastPlayedGamesUseCase,
    private val getCasinoThemeGamesUseCase: GetCasinoThemeGamesUseCase,
    private val getCasinoPageGamesUseCase: GetCasinoPageGamesUseCase,
    private val getCasinoAllGamesUseCase: GetCasinoAllGamesUseCase,
    private val addCasinoFavoriteGameUseCase: AddCasinoFavoriteGameUseCase,
    private val removeCasinoFavoriteGameUseCase: RemoveCasinoFavoriteGameUseCase,
    private val getPromotionsUseCase: GetPromotionsUseCase,
    private val getCasinoAllProvidersUseCase: GetCasinoAllProvidersUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getCasinoPagePaginatedGamesUseCase: GetCasinoPagePaginatedGamesUseCase,
    private val getCasinoRecommendedPaginatedGamesUseCase: GetCasinoRecommendedPaginatedGamesUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * One state object feeds the lobby, games list, filter and search screens, so a change made on
     * one screen is seen by all of them.
     */
    private val _casinoViewState = MutableStateFlow(CasinoLobbyState())
    val casinoViewState: StateFlow<CasinoLobbyState> = _casinoViewState

    /**
     * Counts down to the start of the lobby's quest while it lies ahead, then to its end; a new
     * quest window restarts the countdown.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val casinoQuestCountDownFlow: Flow<QuestTimeCountDownData> =
        QuestMappingFlow(_casinoViewState)
            .distinctUntilChanged()
            .transformLatest { emitQuestCountdown(it) }

    /**
     * The setter needs another JVM name; its default, setShowSearchScreen(Boolean), would clash
     * with the function of that name.
     */
    @set:JvmName("assignShowSearchScreen")
    var showSearchScreen: Boolean
        get() = _casinoViewState.value.showSearchScreen
        set(value) = setShowSearchScreen(value)

    /**
     * Same clash as above, here with setShowFilterScreen(Boolean).
     */
    @set:JvmName("assignShowFilterScreen")
    var showFilterScreen: Boolean
        get() = _casinoViewState.value.showFilterScreen
        set(value) = setShowFilterScreen(value)

    /**
     * Login state and currency load once per view model. Lobby content loads through initialize
     * each time the lobby opens.
     */
    init {
        loadUserLoggedIn()
        loadCurrency()
    }

    /**
     * Loads everything the lobby shows; called by the lobby each time it is opened.
     */
    fun initialize() {
        // Each load writes only its own fields of the state, so the order in which they finish
        // does not matter.
        loadLobby()
        loadNavigationPages()
        loadBanners()
        loadPromotions()
        loadFavoriteGames()
        loadLastPlayedCasinoGames()
    }

    private fun loadUserLoggedIn() {
        // On failure isLoggedIn keeps its previous value, which is false at first.
        execute(block = { isUserLoggedInUseCase.execute() }) { result ->
            if (result.isSuccess) {
                _casinoViewState.update { it.copy(isLoggedIn = result.data) }
            }
        }
    }

    private fun loadCurrency() {
        execute(block = { getCurrencyUseCase.execute() }) { result ->
            if (result.isSuccess) {
                _casinoViewState.update { it.copy(currency = result.data) }
            }
        }
    }

    private fun loadLobby() {
        // isLoading is set before the request so the spinner shows at once. The error handler and
        // the failure branch both clear it, so it never stays on.
        _casinoViewState.update { it.copy(isLoading = true) }
        execute(
            errHandler = { _casinoViewState.update { it.copy(isLoading = false) } },
            block = { getCasinoLobbyUseCase.execute() }
        ) { result ->
            if (result.isSuccess) {
                val lobby = result.data
                val jackpots = lobby.jackpotMap
                // Once allGames is filled here, setIsSearching skips loadAllGames, and searches
                // then run over the lobby's games.
                _casinoViewState.update {
                    it.copy(
                        isLoading = false,
                        list = lobby,
                        allGames = lobby.games,
                        amusnetJackpotItems = jackpots.itemsOf(CasinoJackpotItemType.AMUSNET, light = false),
                        faziJackpotItems = jackpots.itemsOf(CasinoJackpotItemType.FAZI, light = false),
                        mozzartJackpotItems = jackpots.itemsOf(CasinoJackpotItemType.MOZZART, light = false),
                        lightMozzartJackpotItems = jackpots.itemsOf(CasinoJackpotItemType.MOZZART, light = true),
                    )
                }
            } else {
                _casinoViewState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Jackpots are keyed by the platform code of their provider; a key naming a light jackpot
     * ("...LIGHT...") feeds the light Mozzart widget.
     */
    private fun Map<String, CasinoJackpot>.itemsOf(
        type: CasinoJackpotItemType,
        light: Boolean
    ): List<CasinoJackpotItem> =
        filter { (code, _) ->
            CasinoJackpotItemType.findByPlatformCode(code) == type &&
                code.contains("LIGHT", ignoreCase = true) == light
        }.flatMap { (_, jackpot) ->
            jackpot.jackpotValues.orEmpty().map { value ->
                CasinoJackpotItem(
                    casinoJackpotItemType = type,
                    value = value.amount,
                    totalValue = jackpot.total,
                )
            }
        }

    private fun loadNavigationPages() {
        execute(block = { getCasinoNavigationPagesUseCase.execute() }) { result ->
            if (result.isSuccess) {
                // A current page already chosen is kept; only the first load defaults it to the
                // first page. An empty list leaves it null.
                _casinoViewState.update {
                    it.copy(
                        navigationPages = result.data,
                        currentNavigationPage = it.currentNavigationPage ?: result.data.firstOrNull()
                    )
                }
            }
        }
    }

    private fun loadBanners() {
        // Banners are requested only when the config call succeeds, casino banners are enabled and
        // the path is not empty. Otherwise an empty list counts as success and clears any shown
        // banners.
        execute(block = {
            val config = getBannersConfigUseCase.execute()
            val path = if (config.isSuccess && config.data.showCasinoBanners) config.data.casinoBannerPath ?: "" else ""
            if (path.isNotEmpty()) getBannersUseCase.execute(BannerFetchParams(true, path))
            else Result.success(listOf())
        }) { result ->
            if (result.isSuccess) {
                _casinoViewState.update { it.copy(banners = result.data) }
            }
        }
    }

    private fun loadPromotions() {
        execute(block = { getPromotionsUseCase.execute(CASINO_PROMOTIONS_CATEGORY) }) { result ->
            if (result.isSuccess) {
                // Null docs become an empty list.
                _casinoViewState.update { it.copy(promotions = result.data.docs.orEmpty()) }
            }
        }
    }

    /**
     * Returns a snapshot of the state, not a flow, so callers see changes only when something else
     * makes them recompose.
     */
    fun provideNavigationPage(): List<CasinoNavigationPageData> = _casinoViewState.value.navigationPages

    fun setSelectedNavigationItemIndex(index: Int) {
        _casinoViewState.update { it.copy(selectedNavigationItemIndex = index) }
    }

    fun setIsNavigationItemSticky(isSticky: Boolean) {
        _casinoViewState.update { it.copy(isNavigationItemSticky = isSticky) }
    }

    fun setIsOmegaHot(isHot: Boolean) {
        _casinoViewState.update { it.copy(isOmegaHot = isHot) }
    }

    fun setShowNavigation(show: Boolean) {
        _casinoViewState.update { it.copy(showNavigation = show) }
    }

    fun setCurrentNavigationPage(page: CasinoNavigationPageData?) {
        _casinoViewState.update { it.copy(currentNavigationPage = page) }
    }

    fun setShowSearchScreen(show: Boolean) {
        _casinoViewState.update { it.copy(showSearchScreen = show) }
    }

    fun setShowFilterScreen(show: Boolean) {
        _casinoViewState.update { it.copy(showFilterScreen = show) }
    }

    fun setIsSearching(isSearching: Boolean) {
        _casinoViewState.update { it.copy(isSearching = isSearching) }
        // All games load only while allGames is empty. After a failed load, the next
        // setIsSearching(true) tries again.
        if (isSearching && _casinoViewState.value.allGames.isEmpty()) {
            loadAllGames()
        }
    }

    private fun loadAllGames() {
        execute(block = { getCasinoAllGamesUseCase.execute() }) { result ->
            if (result.isSuccess) {
                _casinoViewState.update { it.copy(allGames = result.data.category) }
                // Reruns the current search text on the new list, so text typed before the load
                // finished gets its results.
                onSearchTextChange(_casinoViewState.value.searchText)
            }
        }
    }

    /**
     * Searches by game name in all games; an empty text clears the results.
     */
    fun onSearchTextChange(text: String) {
        // The text is stored as typed but matched trimmed, so "  ab " finds names that contain
        // "ab" in any case. Blank text clears the results.
        _casinoViewState.update { state ->
            state.copy(
                searchText = text,
                filteredGames = if (text.isBlank()) emptyList()
                else state.allGames.filter { it.gameName?.contains(text.trim(), ignoreCase = true) == true }
            )
        }
    }

    fun saveParameters(gameType: String, screenType: String, providersPage: String) {
        _casinoViewState.update {
            it.copy(param = gameType, screenType = screenType, providersPage = providersPage)
        }
    }

    fun rememberParameters(gameType: String, screenType: String) {
        _casinoViewState.update {
            it.copy(rememberedParam = gameType, rememberedScreenType = screenType)
        }
    }

    fun updateProviderName(providerName: String) {
        _casinoViewState.update { it.copy(pageName = providerName) }
    }

    /**
     * "recent" and "favorites" are the player's own lists; every other value is a page id.
     */
    fun checkPageIdAndLoadGames(pageId: String) {
        when (pageId) {
            RECENT_PAGE -> loadLastPlayedCasinoGames(asPageGames = true)
            FAVORITES_PAGE -> loadFavoriteGames(asPageGames = true)
            else -> loadGamesByPageId(pageId)
        }
    }

    fun loadGamesByPageId(pageId: String) {
        // The previous page's games are cleared first so they don't show under the new page while
        // it loads.
        _casinoViewState.update { it.copy(isLoading = true, games = emptyList()) }
        execute(
            errHandler = { _casinoViewState.update { it.copy(isLoading = false) } },
            block = { getCasinoPageGamesUseCase.execute(pageId) }
        ) { result ->
            _casinoViewState.update {
                if (result.isSuccess) {
                    // On a provider screen the name set by updateProviderName is kept instead of
                    // the page's own name.
                    it.copy(
                        isLoading = false,
                        games = result.data.category,
                        pageName = if (it.screenType == PROVIDER_SCREEN) it.pageName else result.data.pageName
                    )
                } else it.copy(isLoading = false)
            }
        }
    }

    fun loadGamesByThemeId(themeId: String) {
        _casinoViewState.update { it.copy(isLoading = true, games = emptyList()) }
        execute(
            errHandler = { _casinoViewState.update { it.copy(isLoading = false) } },
            block = { getCasinoThemeGamesUseCase.execute(themeId) }
        ) { result ->
            _casinoViewState.update {
                if (result.isSuccess) {
                    it.copy(isLoading = false, games = result.data.games, pageName = result.data.name)
                } else it.copy(isLoading = false)
            }
        }
    }

    /**
     * Loads the games of the navigation page at index.
     */
    fun loadGames(index: Int) {
        // An index outside the list does nothing. A page without a pageId is selected but loads no
        // games.
        val page = _casinoViewState.value.navigationPages.getOrNull(index) ?: return
        setSelectedNavigationItemIndex(index)
        setCurrentNavigationPage(page)
        page.pageId?.let { loadGamesByPageId(it) }
    }

    fun loadFavoriteGames() = loadFavoriteGames(asPageGames = false)

    private fun loadFavoriteGames(asPageGames: Boolean) {
        execute(block = { getCasinoFavoriteGamesUseCase.execute() }) { result ->
            if (result.isSuccess) {
                val favorites = result.data.orEmpty()
                _casinoViewState.update {
                    // As page games, favorites also replace games and clear isLoading. A failed
                    // load leaves both as they were.
                    if (asPageGames) it.copy(favoriteGames = favorites, games = favorites, isLoading = false)
                    else it.copy(favoriteGames = favorites)
                }
            }
        }
    }

    fun loadLastPlayed() = loadLastPlayedCasinoGames()

    fun loadLastPlayedCasinoGames() = loadLastPlayedCasinoGames(asPageGames = false)

    private fun loadLastPlayedCasinoGames(asPageGames: Boolean) {
        execute(block = { getCasinoLastPlayedGamesUseCase.execute() }) { result ->
            if (result.isSuccess) {
                _casinoViewState.update {
                    if (asPageGames) it.copy(lastPlayedCasinoGames = result.data, games = result.data, isLoading = false)
                    else it.copy(lastPlayedCasinoGames = result.data)
                }
            }
        }
    }

    fun loadAllProviders() {
        execute(block = { getCasinoAllProvidersUseCase.execute() }) { result ->
            if (result.isSuccess) {
                _casinoViewState.update { it.copy(allProviders = result.data.orEmpty()) }
            }
        }
    }

    /**
     * Adds the game to favorites, or removes it when it is one already, then reloads the list.
     */
    fun toggleFavorite(game: CasinoGame) {
        // The id prefers mobileId and falls back to the numeric id as text. A game with neither is
        // ignored.
        val gameId = game.mobileId ?: game.id?.toString() ?: return
        val isFavorite = game.isFavorite ||
            _casinoViewState.value.favoriteGames.any { it.mobileId == game.mobileId }
        execute(block = {
            if (isFavorite) removeCasinoFavoriteGameUseCase.execute(CasinoRemoveFavoriteGameFetchParams(gameId))
            else addCasinoFavoriteGameUseCase.execute(CasinoAddFavoriteGameFetchParams(gameId))
        }) { result ->
            if (result.isSuccess) {
                // When the favorites page is open (param is "favorites"), the games shown are
                // refreshed too.
                loadFavoriteGames(asPageGames = _casinoViewState.value.param == FAVORITES_PAGE)
            }
        }
    }

    /**
     * The filter offers the game types of the games on the opened page, with how many games each
     * has.
     */
    fun loadGameTypes() {
        // The first instance of each type id carries the count, in order of first appearance.
        // Example: games of types A, A, B give A with 2 and B with 1.
        _casinoViewState.update { state ->
            val types = state.games.mapNotNull { it.gameType }
                .groupBy { it.id }
                .map { (_, sameType) -> sameType.first().copy(gamesByType = sameType.size) }
            state.copy(gameTypes = types)
        }
    }

    /**
     * The filter offers the providers of the games on the opened page, with how many games each
     * has.
     */
    fun loadProviders() {
        _casinoViewState.update { state ->
            val providers = state.games.mapNotNull { it.provider }
                .groupBy { it.id }
                .map { (_, sameProvider) -> sameProvider.first().copy(gamesByProvider = sameProvider.size) }
            state.copy(providers = providers)
        }
    }

    fun toggleGameType(index: Int) {
        _casinoViewState.update { state ->
            val type = state.gameTypes.getOrNull(index) ?: return@update state
            state.copy(selectedGameTypes = state.selectedGameTypes.toggled(type))
        }
    }

    fun toggleProvider(index: Int) {
        _casinoViewState.update { state ->
            val provider = state.providers.getOrNull(index) ?: return@update state
            state.copy(selectedProviders = state.selectedProviders.toggled(provider))
        }
    }

    /**
     * Matching uses equals. minus removes only the first equal item.
     */
    private fun <T> List<T>.toggled(item: T): List<T> = if (contains(item)) minus(item) else plus(item)

    fun selectAllGameTypes() {
        _casinoViewState.update { it.copy(selectedGameTypes = it.gameTypes) }
    }

    fun selectAllProviders() {
        _casinoViewState.update { it.copy(selectedProviders = it.providers) }
    }

    fun areAllGameTypesSelected(): Boolean = _casinoViewState.value.let {
        // An empty gameTypes list never counts as all selected, so toggle-all then selects the
        // empty list.
        it.gameTypes.isNotEmpty() && it.selectedGameTypes.containsAll(it.gameTypes)
    }

    fun areAllProvidersSelected(): Boolean = _casinoViewState.value.let {
        it.providers.isNotEmpty() && it.selectedProviders.containsAll(it.providers)
    }

    fun onToggleAllSelectionsGameTypes() {
        if (areAllGameTypesSelected()) _casinoViewState.update { it.copy(selectedGameTypes = emptyList()) }
        else selectAllGameTypes()
    }

    fun onToggleAllSelectionsProviders() {
        if (areAllProvidersSelected()) _casinoViewState.update { it.copy(selectedProviders = emptyList()) }
        else selectAllProviders()
    }

    fun isFilterActive(): Boolean = _casinoViewState.value.let {
        it.selectedGameTypes.isNotEmpty() || it.selectedProviders.isNotEmpty()
    }

    fun emptySelected() {
        // Clearing the selection also clears filteredGames.
        _casinoViewState.update {
            it.copy(selectedGameTypes = emptyList(), selectedProviders = emptyList(), filteredGames = emptyList())
        }
    }

    /**
     * Keeps the games of the opened page that match a selected game type and a selected provider;
     * an empty selection does not restrict.
     */
    fun applyFilter() {
        // Example: type ids {1} and no provider selected keep every type-1 game from any provider.
        // Applying the filter also closes the sheet.
        _casinoViewState.update { state ->
            val typeIds = state.selectedGameTypes.map { it.id }.toSet()
            val providerIds = state.selectedProviders.map { it.id }.toSet()
            state.copy(
                filteredGames = state.games.filter { game ->
                    (typeIds.isEmpty() || game.gameType?.id in typeIds) &&
                        (providerIds.isEmpty() || game.provider?.id in providerIds)
                },
                showFilterScreen = false
            )
        }
    }

    /**
     * Loads the next page of recommended games; an initial request starts again from the first
     * page.
     */
    fun loadRecommendedPaginatedGames(isInitialRequest: Boolean) {
        val state = _casinoViewState.value
        // Only one request runs at a time. A call made while one is loading is dropped, even an
        // initial one.
        if (state.areRecommendedPaginatedGamesLoading) return
        if (!isInitialRequest && !state.hasMoreRecommendedPaginatedGames) return
        val page = if (isInitialRequest) 0 else state.recommendedPage + 1
        // Only an initial request shows LOADING on the home widget; later pages keep the widget's
        // current state.
        _casinoViewState.update {
            it.copy(
                areRecommendedPaginatedGamesLoading = true,
                homeCasinoGamesWidgetState = if (isInitialRequest) WidgetState.LOADING else it.homeCasinoGamesWidgetState
            )
        }
        // The provider filter comes from the state read when the call starts. Providers without an
        // id are skipped, and no selection sends a null filter.
        execute(
            errHandler = {
                _casinoViewState.update {
                    it.copy(areRecommendedPaginatedGamesLoading = false, homeCasinoGamesWidgetState = WidgetState.FAILED)
                }
            },
            block = {
                getCasinoRecommendedPaginatedGamesUseCase.execute(
                    CasinoPagePaginatedFetchParams(
                        page = page,
                        filter = state.selectedProviders.mapNotNull { provider ->
                            provider.id?.let { CasinoPagePaginatedGamesFilterFetchParamsItem(PROVIDER_FILTER, it) }
                        }.takeIf { it.isNotEmpty() }
                    )
                )
            }
        ) { result ->
            _casinoViewState.update {
                if (result.isSuccess) {
                    val loaded = result.data
                    // An initial request replaces the list; later pages are appended to it.
                    val previous = if (isInitialRequest) emptyList() else it.recommendedPaginatedGames?.games.orEmpty()
                    val pagination = loaded.pagination
                    // Example: page 2 with totalPages 3 gives 3 < 3, which is false, so there are
                    // no more pages. A missing pagination also stops paging.
                    it.copy(
                        recommendedPaginatedGames = loaded.copy(games = previous + loaded.games.orEmpty()),
                        recommendedPage = page,
                        areRecommendedPaginatedGamesLoading = false,
                        hasMoreRecommendedPaginatedGames = pagination != null && page + 1 < pagination.totalPages,
                        homeCasinoGamesWidgetState = WidgetState.SUCCESS
                    )
                } else {
                    // recommendedPage is left unchanged on failure, so the next call asks for the
                    // same page again.
                    it.copy(areRecommendedPaginatedGamesLoading = false, homeCasinoGamesWidgetState = WidgetState.FAILED)
                }
            }
        }
    }

    /**
     * RECENT_PAGE and FAVORITES_PAGE are matched against page ids, PROVIDER_SCREEN against
     * screenType, and PROVIDER_FILTER is the filter type sent with provider ids.
     */
    private companion object {
        const val RECENT_PAGE = "recent"
        const val FAVORITES_PAGE = "favorites"
        const val PROVIDER_SCREEN = "provider"
        const val PROVIDER_FILTER = "PROVIDER"
        const val CASINO_PROMOTIONS_CATEGORY = "casino"
    }
}
