package com.cydedor.casino.ui.quest

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.quest.games.FilterItemData
import com.cydedor.data.repository.quest.games.QuestFilterType
import com.cydedor.data.repository.quest.games.QuestFiltersData
import com.cydedor.data.repository.quest.games.QuestGamesFilterFetchParamsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Provider and game type filter of the quest games list. The offered filters come with the games;
 * the selection is turned into the filter items the games request takes.
 */
@HiltViewModel
class QuestFilterViewModel @Inject constructor(
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * The offered filters and the selection are kept apart. setFilters replaces only the offered
     * lists, so a selection can outlive the offer it came from.
     */
    data class QuestFilterViewState(
        val providers: List<FilterItemData> = emptyList(),
        val gameTypes: List<FilterItemData> = emptyList(),
        val selectedProviders: List<FilterItemData> = emptyList(),
        val selectedGameTypes: List<FilterItemData> = emptyList(),
    )

    /**
     * update applies each change atomically, so quick toggles of providers and game types never
     * overwrite each other.
     */
    private val _questFilterViewState = MutableStateFlow(QuestFilterViewState())
    val questFilterViewState: StateFlow<QuestFilterViewState> = _questFilterViewState

    fun setFilters(filters: QuestFiltersData?) {
        _questFilterViewState.update {
            it.copy(providers = filters?.providers.orEmpty(), gameTypes = filters?.gameTypes.orEmpty())
        }
    }

    /**
     * Matched with equals: a second tap on the same item removes it. The list keeps the order of
     * the taps.
     */
    fun toggleProvider(provider: FilterItemData) {
        _questFilterViewState.update {
            it.copy(
                selectedProviders = if (it.selectedProviders.contains(provider)) it.selectedProviders - provider
                else it.selectedProviders + provider
            )
        }
    }

    /**
     * Same toggle rule as providers, on the separate game type list.
     */
    fun toggleGameType(gameType: FilterItemData) {
        _questFilterViewState.update {
            it.copy(
                selectedGameTypes = if (it.selectedGameTypes.contains(gameType)) it.selectedGameTypes - gameType
                else it.selectedGameTypes + gameType
            )
        }
    }

    /**
     * Clears only the selection; the offered providers and game types stay.
     */
    fun clearFilter() {
        _questFilterViewState.update { it.copy(selectedProviders = emptyList(), selectedGameTypes = emptyList()) }
    }

    /**
     * The selection as the games request's filter; null when nothing is selected.
     */
    fun filterItems(): List<QuestGamesFilterFetchParamsItem>? = _questFilterViewState.value.let { state ->
        (state.selectedProviders.map { QuestGamesFilterFetchParamsItem(QuestFilterType.PROVIDER.type, it.id) } +
            state.selectedGameTypes.map { QuestGamesFilterFetchParamsItem(QuestFilterType.GAME_TYPE.type, it.id) })
            .takeIf { it.isNotEmpty() }
    }
}
