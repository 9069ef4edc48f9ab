/*
 * Backs the match-details screen with one state flow that the UI observes and every method writes
 * into. It loads offer rows for one match through MatchDetailsFlowSource, builds game-config tabs
 * with a complete-offer tab in front, and passes bet selection calls straight to SportBetTicket.
 * From construction on, it also listens to the backend's force updates, keeps those accepted by
 * the favorites check, and stamps the state with the current time. A generation counter lets only
 * the newest loadMatchDetail call keep writing matches and rows.
 */
package com.cydedor.sportbet.ui.details

import com.cydedor.common_data.network.sportbet.FilterType
import com.cydedor.common_data.network.sportbet.ForceUpdate
import com.cydedor.common_data.network.sportbet.SelectedMatchFilter
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.common_data.network.sportbet.SubGamesFilter
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.common_data.network.sportbet.toMedium
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.models.offer.OfferType
import com.cydedor.models.offer.Subgame
import com.cydedor.models.tickets.MatchRow
import com.cydedor.sportbet.ui.home.GameConfigTabItem
import com.cydedor.sportbet.ui.home.MatchDetailsFlowSource
import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.QuotaSelectorInterface
import com.cydedor.sportbet.ui.home.stripStagingFields

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update

@HiltViewModel
class MatchDetailsViewModel @Inject constructor(
    private val sportBetBackend: SportBetBackend,
    private val sportBetTicket: SportBetTicket,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher), QuotaSelectorInterface {
    /**
     * Every write goes through update, which retries on contention, so coroutines started by
     * separate execute calls don't overwrite each other's changes.
     */
    private val _matchDetailsViewState = MutableStateFlow(MatchDetailsViewState())

    val matchDetailsViewState: StateFlow<MatchDetailsViewState>
        get() = _matchDetailsViewState

    private val _matchDetailsDataFlow = MatchDetailsFlowSource(sportBetBackend, coroutineDispatcher)

    /**
     * This is volatile so that collectors running on the injected dispatcher read the value most
     * recently set by loadMatchDetail.
     */
    @Volatile
    private var loadGeneration = 0L

    /**
     * Force-update listening starts here, before any match is loaded, and runs for as long as the
     * coroutine started by execute.
     */
    init {
        prepareMatchDetailsFlow()
    }

    private class ForceUpdateCollector(val viewModel: MatchDetailsViewModel) :
        FlowCollector<ForceUpdate> {
        override suspend fun emit(value: ForceUpdate) {
            updateTimestamp(value)
        }

        /**
         * The update's content is ignored; only a fresh epoch-millisecond timestamp is stored, so
         * the new state differs and observers are notified.
         */
        suspend fun updateTimestamp(value: ForceUpdate) {
            viewModel._matchDetailsViewState.update {
                it.copy(
                    timestamp = Date().time
                )
            }
        }
    }

    // Passes on only the force updates that apply to favorites.
    private class FavoritesFilterCollector(val collector: FlowCollector<ForceUpdate>) :
        FlowCollector<ForceUpdate> {
        override suspend fun emit(value: ForceUpdate) {
            // Updates whose type fails this check are dropped without any signal downstream.
            if (value.type.validOnly(FilterType.FAVORITES))
                collector.emit(value)

        }
    }

    /**
     * Each collect wraps its own collector in a new FavoritesFilterCollector, so separate
     * collections share no filter state.
     */
    private class FavoritesFilterFlow(
        private val flow: Flow<ForceUpdate>
    ) : Flow<ForceUpdate> {
        override suspend fun collect(collector: FlowCollector<ForceUpdate>) {
            flow.collect(
                FavoritesFilterCollector(
                    collector
                )
            )
        }

    }

    /**
     * The chain is: backend force updates, then the favorites filter, then the timestamp writer.
     */
    private fun prepareMatchDetailsFlow() {
        execute(
            block = {
                FavoritesFilterFlow(sportBetBackend.forceUpdateFilter)
                    .collect(
                        ForceUpdateCollector(
                            this@MatchDetailsViewModel
                        )
                    )
            }
        )

    }

    /**
     * Rows, tabs and timestamp are kept. A load still in progress is not stopped and will set
     * selectedMatch again on its next emission.
     */
    fun clearMatchState() {
        _matchDetailsViewState.update {
            it.copy(
                selectedMatch = null,
                selectedGameConfigTab = null
            )
        }
    }

    override fun isMatchRowSelected(matchRow: MatchRow, subGame: Subgame): Boolean {
        return sportBetTicket.isBettingGameSelected(matchRow.match, subGame)
    }

    override fun toggleSubGame(matchRow: MatchRow, newToggleStamp: Boolean) {
        sportBetTicket.toggleMatchRow(matchRow, newToggleStamp)
    }

    fun loadMatchDetail(
        matchId: Long,
        matchTypeId: Int,
        offerType: String,
        subGameIds: List<Long> = listOf(),
    ) {
        // Each call starts a new collection; an earlier load stops at its next emission once a
        // newer load has begun, so it no longer updates the state.
        val generation = ++loadGeneration
        // The request is built as a single-item flow. OfferType.valueOf throws if offerType is not
        // an exact enum constant name. Example: the first call gets generation 1 and the second
        // gets 2, so the first collection ends when its next emission sees 1 != 2.
        execute(
            block = {
                _matchDetailsDataFlow.offersFlow(
                    flowOf(
                        SportOfferFilter().builder(
                            selectedMatchFilter = SelectedMatchFilter(matchId),
                            offerType = OfferType.valueOf(offerType),
                            medium = offerType.toMedium(),
                            matchTypeId = matchTypeId,
                            subGamesFilter  = SubGamesFilter(subGameIds)
                        ).let { stripStagingFields(it) }
                    )
                ).takeWhile { generation == loadGeneration }
                    .collect(MatchDetailsCollector(this@MatchDetailsViewModel, matchId))
            }
        )
    }

    private class MatchDetailsCollector(
        private val viewModel: MatchDetailsViewModel,
        private val matchId: Long,
    ) :
        FlowCollector<List<OfferItem>> {
        override suspend fun emit(value: List<OfferItem>) {
            applyMatchUpdate(value)
        }

        /**
         * The match is looked up by id on every emission, so selectedMatch follows the backend's
         * current copy and is null if the lookup finds nothing.
         */
        suspend fun applyMatchUpdate(value: List<OfferItem>) {
            viewModel._matchDetailsViewState.update {
                it.copy(
                    selectedMatch = viewModel.sportBetBackend.finMatchById(matchId),
                    subGameRows = value
                )
            }
        }
    }

    /**
     * timestamp stays null until the first accepted force update. selectedGameConfigTab stays null
     * until loadTabs or updateSelectedGameConfigTab sets it.
     */
    data class MatchDetailsViewState(
        val selectedMatch: SportOffer? = null,
        val subGameRows: List<OfferItem> = listOf(),
        val timestamp: Long? = null,
        val selectedGameConfigTab: GameConfigTabItem? = null,
        val gameConfigTabs: List<GameConfigTabItem> = listOf()
    )

    /**
     * Mapping: "sr" gives "srl", "hr" gives "hr", "ng" gives "en", a missing locale gives "en",
     * and any other language, for example "de", is returned unchanged.
     */
    fun getLanguageCode(): String {
        return if (getLocale()?.language == "sr") {
            "srl"
        } else if (getLocale()?.language == "hr") {
            "hr"
        } else if (getLocale()?.language == "ng") {
            "en"
        } else {
            getLocale()?.language ?: return "en"
        }
    }

    fun getLocale(): Locale? {
        return sportBetBackend.localeSettings?.getLocale()
    }

    /**
     * Each game config becomes one tab. Its ids are collected in this order: the config's own
     * subgames, then for each group the nested groups' subgames followed by the group's own
     * subgames, with duplicates removed. Example: own [1,2], and a group [2,3] holding nested [4],
     * gives [1,4,2,3] before distinct and [1,4,2,3] after.
     */
    fun loadTabs(sportId: Int, matchTypeId: Long) {
        val gameConfigs = sportBetBackend.getGameConfigs(sportId.toLong(), matchTypeId)
        val visibleGameConfigTabs = gameConfigs
            ?.map { gameConfigList ->
                GameConfigTabItem(
                    subGamesIds = mutableListOf<Long>().apply {
                        addAll(
                            gameConfigList.subgames.map { subgame ->
                                subgame.id
                            }
                        )
                        gameConfigList.groups.forEach { config ->
                            config.groups.forEach { config1 ->
                                addAll(
                                    config1.subgames.map {
                                        it.id
                                    }
                                )
                            }
                            addAll(
                                config.subgames.map {
                                    it.id
                                }
                            )
                        }
                    }.distinct(),
                    gameConfigName = gameConfigList.name
                )
            } ?: listOf()
        // This is the union of all tab ids, kept in first-seen order.
        val listOfVisibleIds = mutableListOf<Long>().apply {
            visibleGameConfigTabs.forEach { addAll(it.subGamesIds) }
        }.distinct()
        // The complete-offer tab always goes in at index 0, so the list is never empty and
        // list.first() below cannot throw. If the backend returns no configs, this is the only tab
        // and its id list is empty.
        val list = visibleGameConfigTabs.toMutableList().apply {
            add(
                element = GameConfigTabItem(
                    isClientCompleteOffer = true, 
                    subGamesIds = listOfVisibleIds,
                    gameConfigName = "Kompletna ponuda"
                ),
                index = 0
            )
        }
        _matchDetailsViewState.update {
            it.copy(
                gameConfigTabs = list,
                selectedGameConfigTab = it.selectedGameConfigTab ?: list.first()
            )
        }
    }

    /**
     * Passing null clears the selection, and the next loadTabs call will then pick the first tab
     * again.
     */
    fun updateSelectedGameConfigTab(tab : GameConfigTabItem?) {
        _matchDetailsViewState.update {
            it.copy(
                selectedGameConfigTab = tab
            )
        }
    }

}
