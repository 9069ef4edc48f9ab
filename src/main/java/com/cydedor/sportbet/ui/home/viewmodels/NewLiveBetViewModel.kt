/*
 * Builds the live betting screen state from four streams (live offer, sport sections, favorites
 * and jackpots) and publishes it through uiState. Stream emissions and user actions such as
 * picking a sport, switching to favorites, changing the sort order or toggling a favorite all end
 * in updateUiState. That method picks a current sport id, turns sport offers into match models
 * with odds, a favorite flag and a jackpot, sorts them per sport, and pairs each group with header
 * data. The rebuild reads the selection flags, the per-sport sort orders and the cached jackpots.
 * init() must be called to set the live offer type, open the connection and start the jackpot
 * repository, and onExit stops the repository.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.ui.screens.livebet.GameConfigUI
import com.cydedor.commonui.ui.screens.livebet.JackpotUiModel
import com.cydedor.commonui.ui.screens.livebet.MatchItemUiModel
import com.cydedor.commonui.ui.screens.livebet.OddValueUiModel
import com.cydedor.commonui.ui.screens.livebet.SortOrder
import com.cydedor.commonui.ui.screens.livebet.SportLiveHeaderData
import com.cydedor.commonui.ui.screens.livebet.SubGameInfo
import com.cydedor.commonui.ui.screens.livebet.toMatchItemUiModel
import com.cydedor.data.support.MarketConfig
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SubgameConfig
import com.cydedor.dto.sportoffer.Translation
import com.cydedor.models.livebet.SportItem
import com.cydedor.models.offer.OfferType
import com.cydedor.models.tickets.MatchRow
import com.cydedor.sportbet.repositories.JackpotRepository
import com.cydedor.sportbet.ui.home.FavoritesViewModel
import com.cydedor.sportbet.ui.home.LiveFavoritesFeature
import com.cydedor.sportbet.ui.home.LiveMatchOfferItem
import com.cydedor.sportbet.ui.home.SportHeaderItem
import com.cydedor.sportbet.ui.home.models.FavoritesUiState
import com.cydedor.sportbet.ui.home.models.LiveBetUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewLiveBetViewModel(
    private val jackpotRepository: JackpotRepository,
    private val liveOfferViewModel: LiveOfferViewModel,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val userDataCommonViewModel: UserDataCommonViewModel,
    private val gameConfigViewModel: GameConfigurationsViewModel,
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val favoritesViewModel: FavoritesViewModel,
    private val ticketViewModel: TicketViewModel,
    private val sportBetTicket: SportBetTicket,
    private val liveFavoritesFeature: LiveFavoritesFeature,
    val localeSettings: LocaleSettings,
    val marketConfig: MarketConfig
) : ViewModel() {

    /**
     * Only changed through update calls in updateUiState, toggleGamePicker and onGameSelected.
     */
    private val _uiState = MutableStateFlow(LiveBetUiState())
    val uiState: StateFlow<LiveBetUiState> = _uiState.asStateFlow()

    /**
     * Keyed by sport id, including -1 for favorites and 0 for all sports; a missing key means
     * PRIORITY. The map is held in memory only.
     */
    private val sportSortOrders = mutableMapOf<Int, SortOrder>()
    /**
     * The mode flags are set together, and the code never sets both to true; when both are false,
     * the sport comes from the section selection.
     */
    private var isFavoritesSelected: Boolean = false
    private var isAllSportSelected: Boolean = false

    /**
     * Refreshed on each combined emission and read by processMatchList to attach jackpots to
     * matches.
     */
    private var jackpots = listOf<JackpotUiModel>()
    /**
     * Read once at construction, so a later locale change does not affect subgame names.
     */
    private val currentLanguage = localeSettings.getLocale().language.lowercase()
    private val marketLanguage = marketConfig.languageCode.lowercase()

    init {
        // Rebuild the UI state whenever offer, sport sections, favorites or jackpots change
        viewModelScope.launch {
            // combine emits only after all four flows have emitted once, so no state is built
            // before then. The empty collect() only drives the flow, and all work happens in the
            // transform.
            combine(
                liveOfferViewModel.liveOfferViewState,
                sportSectionsViewModel.sportSectionsViewState,
                favoritesViewModel.state,
                jackpotRepository.jackpots
            ) { liveOfferViewState, sportSectionsViewState, favoritesUiState, jackpotList ->
                jackpots = jackpotList
                // Returns at once because updateUiState launches its own coroutine.
                updateUiState(liveOfferViewState, sportSectionsViewState, favoritesUiState)
            }.collect()
        }
    }

    private fun createSportLiveHeaderData(
        currentSportId: Int
    ): SportLiveHeaderData {
        // -1 (favorites) and 0 (all sports) are not real sports, so the header falls back to sport
        // 1's default config; for example, 0 becomes 1.
        val safeSportId = if (currentSportId == -1 || currentSportId == 0) 1 else currentSportId
        val defaultGameConfig = gameConfigViewModel.getDefaultGameConfig(safeSportId)
        // Missing config data falls back to "-" for names, 0 for the match count and an empty game
        // id.
        val sportName = defaultGameConfig?.sport?.name ?: "-"
        val filterMatchNumber = defaultGameConfig?.sport?.filter?.matchNumber ?: 0
        val defaultGameId = defaultGameConfig?.id ?: ""
        val defaultGameName = defaultGameConfig?.name ?: "-"
        // A null result from getAllGameConfigs gives an empty game list.
        val gameConfigs = gameConfigViewModel.getAllGameConfigs(currentSportId.toLong())?.map { gameConfig ->
            GameConfigUI(
                id = gameConfig.id,
                name = gameConfig.name,
                gameConfig = gameConfig
            )
        } ?: emptyList()

        val sportItem = SportItem(
            id = safeSportId,
            name = sportName,
            matchCount = filterMatchNumber
        )
        val sortOrder = getSortOrderBySport(currentSportId)

        // The selected game's config is looked up in the list by id and is null when the default
        // id is absent.
        val defaultGameConfigUI = GameConfigUI(
            id = defaultGameId,
            name = defaultGameName,
            gameConfig = gameConfigs.find { it.id == defaultGameId }?.gameConfig
        )

        // Yields null when there is no default config or it has no subgames; the specifier type
        // defaults to "NONE".
        val subGameList = getSubGameInfo(
            subgameList = defaultGameConfig?.subgames,
            mainSpecifierType = defaultGameConfig?.mainSpecifierType ?: "NONE",
            currentLocale = currentLanguage,
            marketLocale = marketLanguage
        )

        return SportLiveHeaderData(
            selectedSport = sportItem,
            sortOrder = sortOrder,
            selectedGame = defaultGameConfigUI,
            subGameInfo = subGameList,
            gameList = gameConfigs
        )
    }

    /**
     * Uses only the first odds group, drops non-positive odds and keeps at most three; for
     * example, [1.5, 0, 2.1, 3.0, 4.2] becomes [1.5, 2.1, 3.0].
     */
    private fun getOddsForMatch(sportOffer: SportOffer): List<Odd> {
        return sportOffer.oddsGroup?.firstOrNull()?.odds?.filter { it.value > 0 }?.take(3)
            ?: emptyList()
    }

    /**
     * PRIORITY is the default, and sortMatches leaves the incoming order unchanged for it.
     */
    private fun getSortOrderBySport(sportId: Int): SortOrder {
        return sportSortOrders[sportId] ?: SortOrder.PRIORITY
    }

    /**
     * Sets the offer type to LIVE, loads user data, starts the live connection and then starts the
     * jackpot repository, in that order within one coroutine.
     */
    fun init() {
        viewModelScope.launch {
            liveOfferViewModel.updateOfferType(OfferType.LIVE)
            userDataCommonViewModel.loadUserData()
            liveOfferViewModel.startConnection()
            jackpotRepository.start()
        }
    }

    fun setDefaultGameForSport(sportId: Int, gameId: String) {

    }

    /**
     * Stops the jackpot repository started by init().
     */
    fun onExit() {
        jackpotRepository.stop()
    }

    /**
     * Enters favorites mode, passes the stored favorite ids to the live offer, resets the
     * all-sports state and rebuilds at once from the current stream values instead of waiting for
     * an emission.
     */
    fun onFavoriteSelected() {
        isFavoritesSelected = true
        isAllSportSelected = false
        val favoritesIdList = liveFavoritesFeature.getFavourites()
        liveOfferViewModel.updateFavorites(favoritesIdList)
        liveOfferViewModel.resetAllSportsState()
        updateUiState(
            liveOfferViewState = liveOfferViewModel.liveOfferViewState.value,
            sportSectionsViewState = sportSectionsViewModel.sportSectionsViewState.value,
            favoritesUiState = favoritesViewModel.state.value
        )
    }

    /**
     * Sets the mode flags before updateSelectedSport(null), which only asks the sections to show
     * all sports; the rebuild follows from the next stream emission.
     */
    fun onAllSportsSelected() {
        viewModelScope.launch {
            isAllSportSelected = true
            isFavoritesSelected = false
            updateSelectedSport(null)
        }
    }

    /**
     * Toggles the favorite first and then rebuilds from current snapshots, so the favorite flags
     * and count reflect the change.
     */
    fun onFavoriteClick(matchId: Long) {
        viewModelScope.launch {
            liveFavoritesFeature.toggleFavourite(matchId)
            updateUiState(
                liveOfferViewState = liveOfferViewModel.liveOfferViewState.value,
                sportSectionsViewState = sportSectionsViewModel.sportSectionsViewState.value,
                favoritesUiState = favoritesViewModel.state.value
            )
        }
    }

    /**
     * Holds the sport id whose game picker is open; null closes it.
     */
    fun toggleGamePicker(sportId: Int?) {
        _uiState.update { it.copy(showGamePicker = sportId) }
    }

    /**
     * Choosing a game always closes the picker, even when the entry has no config to select.
     */
    fun onGameSelected(gameConfigUI: GameConfigUI) {
        gameConfigUI.gameConfig?.let { gameConfigViewModel.selectGameConfig(it) }
        _uiState.update { it.copy(showGamePicker = null) }
    }

    /**
     * Also called by updateUiState when fewer than 20 matches are shown.
     */
    fun loadNextSport() {
        sportsOfferViewModel.loadNextSport()
    }

    fun onOddValueClick(matchRow: MatchRow) {
        ticketViewModel.toggleSubGame(matchRow, true)
    }

    /**
     * A non-null id clears both mode flags and switches the sport. A null id only asks for all
     * sports and leaves the flags as they are, so callers set them first.
     */
    fun updateSelectedSport(sportId: Int?) {
        if (sportId != null) {
            viewModelScope.launch {
                isFavoritesSelected = false
                isAllSportSelected = false
                liveOfferViewModel.resetAllSportsState()
                sportsOfferViewModel.updateSelectedSport(sportId)
            }
        } else {
            sportSectionsViewModel.updateAllSports()
        }
    }

    fun tick() {
        liveOfferViewModel.tick()
    }

    fun isOddSelected(oddValue: OddValueUiModel): Boolean {
        // The cast throws ClassCastException if the row is not a MatchRow; selection is read from
        // the ticket by match and subgame.
        val matchRow = oddValue.matchRow as MatchRow
        return sportBetTicket.isBettingGameSelected(
            match = matchRow.match,
            subGame = matchRow.subgame
        )
    }

    fun updateSortOrder(sportId: Int, sortOrder: SortOrder) {
        viewModelScope.launch {
            // Stores the order for this sport only, then rebuilds so the new order applies at
            // once.
            sportSortOrders[sportId] = sortOrder
            updateUiState(
                liveOfferViewState = liveOfferViewModel.liveOfferViewState.value,
                sportSectionsViewState = sportSectionsViewModel.sportSectionsViewState.value,
                favoritesUiState = favoritesViewModel.state.value
            )
        }
    }

    /**
     * first throws when no translation has the locale, so callers check with any beforehand; a
     * null shortName falls back to name.
     */
    private fun shortNameFor(translations: List<Translation>, locale: String) =
        translations.first { it.languageCode == locale }.let { it.shortName ?: it.name }

    private fun getSubGameInfo(
        subgameList: List<SubgameConfig>?,
        mainSpecifierType: String,
        currentLocale: String,
        marketLocale: String
    ): SubGameInfo? {
        // Prefer the current language, then the market language, then English, then any translation
        val subgameList = subgameList?.map { subgameConfig ->
            val translations = subgameConfig.translations
            // For example, with current "fr", market "de" and translations for "de" and "en", the
            // "de" short name is used.
            when {
                translations.any { it.languageCode == currentLocale } -> shortNameFor(translations, currentLocale)
                translations.any { it.languageCode == marketLocale } -> shortNameFor(translations, marketLocale)
                translations.any { it.languageCode == "en" } -> shortNameFor(translations, "en")
                // Takes the first translation in list order when none of the preferred languages
                // match.
                translations.isNotEmpty() -> translations.first().shortName ?: translations.first().name
                else -> "-"
            }
        } ?: return null

        return SubGameInfo(specialType = mainSpecifierType, oddValues = subgameList)
    }

    /**
     * Work runs in a launched coroutine. Any exception, such as a failed cast below, is logged and
     * leaves the previous state in place.
     */
    fun updateUiState(
        liveOfferViewState: LiveOfferViewModel.LiveOfferViewState,
        sportSectionsViewState: SportSectionsViewModel.SportSectionsViewState,
        favoritesUiState: FavoritesUiState
    ) {
        viewModelScope.launch {
            try {
                // -1 stands for favorites, 0 for all sports
                val currentSportId = when {
                    // Favorites mode takes priority over all sports; otherwise the first selected
                    // section id is used, or 1 when none is selected.
                    isFavoritesSelected -> -1
                    isAllSportSelected -> 0
                    else -> sportSectionsViewState.selectedSportIds.firstOrNull()?.toInt() ?: 1
                }

                val favoritesIdList = liveFavoritesFeature.getFavourites()

                // Every section item is cast to SportHeaderItem; an item of another type throws
                // and ends the rebuild.
                val allSportsList = sportSectionsViewState.sportItemsSection.map { curr ->
                    val item = curr as SportHeaderItem
                    SportItem(
                        id = item.sportOffer.id.toInt(),
                        name = item.sportOffer.name ?: "",
                        matchCount = item.sportOffer.matchCount
                    )
                }
                // The all-sports count adds the header counts; for example, sections of 12 and 5
                // matches give 17.
                val matchCount = allSportsList.sumOf { it.matchCount }

                val currentSport = when {
                    // Favorites, all sports and an id missing from the headers get a bare
                    // SportItem with only that id.
                    currentSportId == -1 || currentSportId == 0 -> SportItem(currentSportId)
                    else -> allSportsList.firstOrNull { it.id == currentSportId } ?: SportItem(currentSportId)
                }


                val sections: List<Pair<SportLiveHeaderData, List<MatchItemUiModel>>>
                // Grouped matches select the multi-sport path; otherwise favorites or a single
                // flat list is shown.
                val hasMatches = liveOfferViewState.groupedLiveMatchItemsSection.isNotEmpty()

                if (!hasMatches) {
                    if (isFavoritesSelected) {
                        // Favorites arrive grouped by sport. Each group is sorted with the order
                        // stored for currentSportId (-1), empty groups are dropped, and each
                        // header uses its first match's sport id.
                        val favoriteSport: List<List<SportOffer>?> = favoritesUiState.favoritesMatchSection
                        val sportMatches = favoriteSport.map { sportOffers ->
                            processMatchList(sportOffers, favoritesIdList, currentSportId)
                        }


                        sections = sportMatches.filter { it.isNotEmpty() }.map { modelList ->
                            val sportId = modelList.first().sportId
                            Pair(createSportLiveHeaderData(sportId), modelList)
                        }
                    } else {
                        // Each flat item is cast to LiveMatchOfferItem, and the whole list becomes
                        // one section under the current sport's header.
                        val liveMatches = liveOfferViewState.liveMatchItemsSection.map { it as LiveMatchOfferItem }
                            .map { it.sportOffer }
                        val matchList = processMatchList(liveMatches, favoritesIdList, currentSportId)
                        val sportId = currentSportId
                        sections = listOf(
                            Pair(createSportLiveHeaderData(sportId), matchList)
                        )
                    }
                } else {
                    // Each group is sorted by its own sport's order, taken from the group's first
                    // offer, or sport 1 when the group is null or empty.
                    val allSportSections = liveOfferViewState.groupedLiveMatchItemsSection.map { sportOffers ->
                        val sportId = sportOffers?.firstOrNull()?.sport?.id ?: 1
                        processMatchList(sportOffers, favoritesIdList, sportId)
                    }
                    sections = allSportSections.filter { it.isNotEmpty() }.map { modelList ->
                        val sportId = modelList.first().sportId

                        Pair(createSportLiveHeaderData(sportId), modelList)
                    }
                    // Load the next sport while few matches are shown
                    val size = sections.sumOf { it.second.size }
                    // For example, sections of 8 and 7 matches total 15, which is below 20, so the
                    // next sport is requested; every such rebuild requests another sport.
                    if (size < 20) loadNextSport()
                }

                // The whole state is replaced, but the game picker set by toggleGamePicker
                // is carried over from the current state.
                _uiState.update { current ->
                    LiveBetUiState(
                        sportHeaders = allSportsList,
                        selectedSport = currentSport,
                        matchListWithHeader = sections,
                        favoritesGameCount = favoritesIdList.size,
                        allSportsCount = matchCount,
                        jackpots = jackpots,
                        showGamePicker = current.showGamePicker
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e(
                    "LiveBetUiState.Error",
                    "Failed to load live bet data"
                )
            }
        }
    }

    /**
     * Maps each offer to a model with its favorite flag, up to three odds and the first jackpot
     * whose livebet ids contain the offer id. A null list gives an empty result. The list is
     * sorted by the sport's order and, in favorites mode, filtered to favorite ids.
     */
    private fun processMatchList(
        matchList: List<SportOffer>?,
        favoritesIdList: List<Long>,
        sportId: Int
    ): List<MatchItemUiModel> {
        val modelList = matchList?.map { sportOffer ->
            val jackpotModel: JackpotUiModel? = jackpots.find { jackpot ->
                jackpot.livebetMatchesIds.contains(sportOffer.id)
            }
            sportOffer.toMatchItemUiModel(
                isFavorite = favoritesIdList.contains(sportOffer.id),
                oddsList = getOddsForMatch(sportOffer),
                jackpotUiModel = jackpotModel
            )
        } ?: emptyList()
        val sortedModelList = sortMatches(modelList, getSortOrderBySport(sportId))

        if (isFavoritesSelected) {
            // With no favorites stored, favorites mode shows nothing, even for non-empty input.
            if (favoritesIdList.isEmpty()) {
                return emptyList()
            }

            return sortedModelList.filter { model: MatchItemUiModel ->
                favoritesIdList.contains(
                    model.id
                )
            }
        }

        return sortedModelList
    }

    /**
     * PRIORITY and any other unlisted order return the list unchanged; sortedWith keeps equal
     * items in their original order.
     */
    private fun sortMatches(
        matches: List<MatchItemUiModel>,
        sortOrder: SortOrder
    ): List<MatchItemUiModel> {
        return when (sortOrder) {
            SortOrder.TIME_DESC -> matches.sortedWith(TimeDescComparator())
            SortOrder.TIME_ASC -> matches.sortedWith(TimeAscComparator())
            SortOrder.GOALS -> matches.sortedWith(GoalsComparator())
            else -> matches
        }
    }


}
