/*
 * Holds the game-configuration lists for the sports betting home screen and picks which odds an
 * offer row shows. At init it starts a SportBetGameConfigsFlow, and each list it maps is written
 * into a StateFlow view state. Selected configs go to the backend and are also kept per sport id
 * in that same state. findSpecialMatchGameConfig reads lists from this state, so it can only match
 * a config after the first emission. getOddsForSelectedGameConfig flattens the offer's odds,
 * narrows them to the default config's subgames and pads any gaps.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.common_data.network.dump
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.scaffold.ModalListItem
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.dto.sportoffer.Game
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.OddsGroup
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SubGame
import com.cydedor.dto.sportoffer.SubgameConfig
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.home.GameConfigSelectorInterface
import com.cydedor.sportbet.ui.home.SportBetGameConfigsFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class GameConfigurationsViewModel @Inject constructor(
    private val sportBetBackend: SportBetBackend,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    val localeSettings: LocaleSettings,
    marketConfig: MarketConfig,
) : BaseViewModel(
    coroutineContext = coroutineDispatcher
), GameConfigSelectorInterface {

    /**
     * Its mapper callback is the only writer of gameConfigurations in the view state.
     */
    private val _gameConfigsDataFlow = SportBetGameConfigsFlow(
        sportBetBackend,
        coroutineContext = coroutineDispatcher,
        localeSettings = localeSettings,
        marketConfig = marketConfig
    )

    private val _gameConfigViewState =
        MutableStateFlow<GameConfigViewState>(GameConfigViewState())

    init {
        // Runs once per ViewModel instance, and each mapped list replaces the previous one.
        execute(block = {
            _gameConfigsDataFlow.initializeGameConfigFlowAndMapper { gameConfigurations ->
                updateGameConfigs(gameConfigurations)
            }
        })
    }

    private fun updateGameConfigs(gameConfigurations: List<ModalListItem<GameConfig>>) {
        // update retries on contention, so a concurrent selectGameConfig write to the same state
        // is not lost.
        _gameConfigViewState.update { current ->
            current.copy(
                gameConfigurations = gameConfigurations
            )
        }
    }

    /**
     * Returns the loaded config whose selected item id equals the first odds group's groupId.
     * Otherwise it builds a config from that group's odds with a positive value. For example,
     * values [1.5, 0, 2.1] with subgames a, b, c give names [a, c].
     */
    fun findSpecialMatchGameConfig(sportOffer: SportOffer): GameConfig? {
        val groupId = sportOffer.oddsGroup?.firstOrNull()?.groupId
        if (groupId != null) {
            val gameConfigurations = _gameConfigViewState.value.gameConfigurations
            gameConfigurations?.forEach {
                dump(it.selectedItem().id)
            }
            gameConfigurations?.filter {
                it.selectedItem().id == groupId
            }?.map {
                it.selectedItem()
            }?.firstOrNull()?.let { return it }
        }
        var subGameConfigs = sportOffer.oddsGroup?.firstOrNull()?.odds?.filter {
            it.value > 0
        }?.map {
            SubgameConfig().apply {
                subGameName = it.subgame.name
            }
        }

        val plusMinusSubgames = sportOffer.oddsGroup?.firstOrNull()?.odds?.filter {
            it.value > 0
        }?.filter {
            it.game.specialOddValueType == "MARGIN"
        }?.size ?: 0

        // Adds a "+/-" entry at position 1 only when a positive MARGIN odd exists and at least two
        // names were built, so [a, c] becomes [a, "+/-", c].
        if (plusMinusSubgames > 0 && subGameConfigs?.size ?: 0 > 1) {
            subGameConfigs = subGameConfigs?.toMutableList()?.also { list ->
                list.add(1, SubgameConfig().apply {
                    subGameName = "+/-"
                })
            }
        }

        return GameConfig().apply {
            subgames = subGameConfigs
        }
    }

    /**
     * Passes the call straight to the backend, so the result is not stored in the view state.
     */
    fun getAllGameConfigs(currentSportId: Long) = sportBetBackend.getGameConfigs(currentSportId)

    /**
     * A null sport id returns null without calling the backend.
     */
    override fun getDefaultGameConfig(selectedSportId: Int?): GameConfig? {
        return selectedSportId?.let {
            sportBetBackend.getDefaultOrSelectedGameConfig(it.toLong())
        }
    }

    fun getFirstOdds(sportOffer: SportOffer): Pair<String?, List<Odd>?>? {
        // Returns null when the offer has no odds groups.
        return sportOffer.oddsGroup.firstOrNull()?.let {
            it.groupId to it.odds
        }
    }

    fun getGameConfigViewState(): StateFlow<GameConfigViewState> = _gameConfigViewState

    override fun getOddsForSelectedGameConfig(
        sportOffer: SportOffer,
        odds: List<Odd>,
        oddsGroup: List<OddsGroup>?,
        takeFirstIfEmpty: Boolean,
        isSpecialOfferView: Boolean
    ): List<Odd>? {

        // Odds from all groups are joined in group order. The odds argument is used only when
        // oddsGroup is null or every group is empty.
        val oddsToTake = if (oddsGroup != null) {
            var oddsFromOddsGroup = ArrayList<Odd>()
            oddsGroup.forEach {
                oddsFromOddsGroup.addAll(it.odds)
            }
            if (oddsFromOddsGroup.isNotEmpty())
                oddsFromOddsGroup
            else
                odds
        } else {
            odds
        }

        // Typed matches, and special offers shown in the special view, skip config filtering and
        // show their first three odds.
        if (sportOffer.matchTypeId > 0 || (isSpecialOfferView && sportOffer.specialMatchGroupId > 0)) {
            return oddsToTake.take(3)
        }

        val configToSelectFrom = getDefaultGameConfig(sportOffer.sport.id)
        return if (configToSelectFrom != null) {
            // Falls back to prioritySubgames when the config lists no subgames.
            val subgameConfigs = configToSelectFrom.subgames.ifEmpty {
                configToSelectFrom.prioritySubgames
            }
            // At most three columns are shown, so only the first three configured subgame ids
            // count.
            val allSubgameIds = subgameConfigs.take(3).map { it.id }

            val oddsToShowFor = oddsToTake.filter {
                allSubgameIds.contains(
                    (it.subgame.fullId)
                )
            }.toList()

            // If either of the first two matching odds carries a special value, only two odds are
            // kept; otherwise three. For example, a first odd of type MARGIN keeps two.
            val indexToSkipFor = if(oddsToShowFor.take(2).any {
                it.isGoodSpecialOdd()
            }) 2 else 3

            var finalOdds = oddsToShowFor.take(indexToSkipFor).toMutableList().also {
                if(it.isNotEmpty()) {
                    val takenIds = it.map { odd -> odd.subgame.fullId }
                    val selectedOdd = it.firstOrNull()
                    // Fill each configured subgame without an odd with an empty placeholder at its position
                    allSubgameIds.forEachIndexed { index, id ->
                        if (!takenIds.contains(id) && selectedOdd != null) {
                            // Each placeholder has value 0.0 and takes the game id and subgame
                            // fullId of the first kept odd.
                            it.add(index, Odd().apply {
                                value = 0.0
                                game = Game().apply {
                                    this.id = selectedOdd.game.id
                                }
                                subgame = SubGame().apply {
                                    fullId = selectedOdd.subgame.fullId
                                }
                            })
                        }
                    }
                }
            }
            if (finalOdds.isNotEmpty()) {
                finalOdds
            } else {
                // When nothing matched, one blank odd with ids -1 is returned per configured
                // subgame, so the column count stays the same.
                if (!takeFirstIfEmpty) {
                    allSubgameIds.map {
                        Odd().apply {
                            value = 0.0
                            game = Game().apply {
                                this.id = -1
                            }
                            subgame = SubGame().apply {
                                this.fullId = -1
                            }
                        }
                    }
                } else {
                    // With takeFirstIfEmpty set, the unfiltered odds are used instead, under the
                    // same two-or-three rule.
                    val indexToSkipFor = if(oddsToTake.take(2).any {
                        it.isGoodSpecialOdd()
                    }) 2 else 3
                    oddsToTake.take(indexToSkipFor)
                }
            }
        } else {
            // With no default config, the unfiltered odds are trimmed by the same two-or-three
            // rule.
            val indexToSkipFor = if(oddsToTake.take(2).any {
                it.isGoodSpecialOdd()
            }) 2 else 3
            oddsToTake.take(indexToSkipFor)
        }
    }

    private fun Odd.isGoodSpecialOdd(): Boolean {
        // Kotlin parses this as (nonEmpty ?: false) && type != "NONE", so a null type gives false.
        val result = game.specialOddValueType?.isNotEmpty() ?: false &&
                game.specialOddValueType != "NONE"
        return result
    }

    fun getOddsForSubgames(
        subgames: List<SubgameConfig>,
        sportOffer: SportOffer
    ): Pair<String?, List<Odd>?>? {
        // Finds the first group holding an odd whose subgame fullId matches any given config id,
        // and returns that group's id with all its odds. It returns null when no group matches.
        return sportOffer.oddsGroup.firstOrNull { oddsGroup ->
            oddsGroup.odds.any { odd ->
                subgames.firstOrNull { subgame ->
                    subgame.id == odd.subgame.fullId
                } != null
            }
        }?.let {
            it.groupId to it.odds
        }
    }

    fun selectGameConfig(gameConfig: GameConfig) {
        // The backend filter is updated before the local state, and both receive the same config.
        sportBetBackend.updateGameConfigurationsFilter(gameConfig)
        _gameConfigViewState.update { current ->

            val updated = current.selectedGameConfigurations.toMutableMap()
            // Keyed by sport id, so each sport keeps one selection and a later pick replaces an
            // earlier one.
            updated[gameConfig.sport.id] = gameConfig
            current.copy(
                selectedGameConfigurations = updated.toMap()
            )
        }
    }

    fun updateFilter() {
        val type = OfferType.PRE_MATCH
        val range = TimeRange.TODAY
        // Resets the filter to pre-match offers for today, with no competition restriction and an
        // empty search query.
        sportBetBackend.updateSportBetFilter(
            competitionIds = listOf(),
            timeRange = range,
            offerType = type,
            query = ""
        )
    }

    fun updateSelectedSport(sportId: Long) {
        sportBetBackend.updateSelectedSport(sportId.toLong(), 0L)
    }

    /**
     * gameConfigurations stays null until the config flow first emits, and
     * selectedGameConfigurations starts empty.
     */
    data class GameConfigViewState(
        val gameConfigurations: List<ModalListItem<GameConfig>>? = null,
        val selectedGameConfigurations: Map<Int, GameConfig> = mapOf()
    )
}
