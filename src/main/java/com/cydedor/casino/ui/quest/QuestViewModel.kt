package com.cydedor.casino.ui.quest

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.quest.games.QuestGamesFetchParams
import com.cydedor.data.repository.quest.games.QuestGamesFilterFetchParamsItem
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards
import com.cydedor.data.repository.quest.lobby.QuestLobbyData
import com.cydedor.data.repository.quest.progress.QuestProgressData
import com.cydedor.data.usecase.casino.ClearOmegaUseCase
import com.cydedor.data.usecase.quest.GetQuestAvailableRewardsUseCase
import com.cydedor.data.usecase.quest.GetQuestLobbyUseCase
import com.cydedor.data.usecase.quest.GetQuestProgressUseCase
import com.cydedor.data.usecase.quest.games.GetQuestGamesUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The quest screens: the current quest (lobby), the player's progress in it, the rewards the
 * points can buy and the quest's games, loaded page by page. Games and quest lobbies ask for a
 * reload through setReloadQuestLobby / setReloadQuestProgress.
 */
@HiltViewModel
class QuestViewModel @Inject constructor(
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val clearOmegaUseCase: ClearOmegaUseCase,
    private val getQuestLobbyUseCase: GetQuestLobbyUseCase,
    private val getQuestProgressUseCase: GetQuestProgressUseCase,
    private val getQuestAvailableRewardsUseCase: GetQuestAvailableRewardsUseCase,
    private val getQuestGamesUseCase: GetQuestGamesUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * gamesPage is the last page loaded, counted from 0. hasMoreGames starts true so the first
     * next-page request is not refused before any page has loaded.
     */
    data class QuestViewState(
        val isUserLoggedIn: Boolean = false,
        val isLoading: Boolean = false,
        val questLobby: QuestLobbyData? = null,
        val questProgress: QuestProgressData? = null,
        val availableRewards: List<QuestAvailableRewards> = emptyList(),
        val games: List<CasinoGame> = emptyList(),
        val gamesPage: Int = 0,
        val hasMoreGames: Boolean = true,
        val areGamesLoading: Boolean = false,
    )

    private val _questViewState = MutableStateFlow(QuestViewState())
    val questViewState: StateFlow<QuestViewState> = _questViewState

    init {
        observeSessionToken()
    }

    /**
     * The quest depends on the player: a login loads it again, a logout clears the omega data
     * kept for the casino.
     */
    private fun observeSessionToken() {
        // Runs for as long as the session token flow emits. Each emission first sets the login
        // flag, then reloads the quest or clears the omega data.
        execute(block = {
            observeSessionTokenUseCase.execute().collect { token ->
                val loggedIn = token.isSuccess
                _questViewState.update { it.copy(isUserLoggedIn = loggedIn) }
                if (loggedIn) setReloadQuestLobby() else clearOmegaUseCase.execute()
            }
        })
    }

    fun setReloadQuestLobby() {
        // isLoading is set before the request starts. The success path, the failure path and the
        // error handler all reset it, so the flag cannot stay on.
        _questViewState.update { it.copy(isLoading = true) }
        execute(
            errHandler = { _questViewState.update { it.copy(isLoading = false) } },
            block = { getQuestLobbyUseCase.execute() }
        ) { result ->
            if (result.isSuccess) {
                _questViewState.update { it.copy(isLoading = false, questLobby = result.data) }
                // Progress and rewards read questUuid from the stored lobby. They must start after
                // the update above; otherwise they return early or use the previous quest.
                setReloadQuestProgress()
                loadAvailableRewards()
            } else {
                // A failed lobby clears the lobby. Later progress, reward and games calls then
                // return early instead of using the old quest.
                _questViewState.update { it.copy(isLoading = false, questLobby = null) }
            }
        }
    }

    fun setReloadQuestProgress() {
        // Without a lobby nothing is requested. A failed result keeps the previous progress.
        val questUuid = _questViewState.value.questLobby?.questUuid ?: return
        execute(block = { getQuestProgressUseCase.execute(questUuid) }) { result ->
            if (result.isSuccess) {
                _questViewState.update { it.copy(questProgress = result.data) }
            }
        }
    }

    fun loadAvailableRewards() {
        // Same rule as progress: no lobby means no request, and a failure keeps the previous
        // rewards.
        val questUuid = _questViewState.value.questLobby?.questUuid ?: return
        execute(block = { getQuestAvailableRewardsUseCase.execute(questUuid) }) { result ->
            if (result.isSuccess) {
                _questViewState.update { it.copy(availableRewards = result.data) }
            }
        }
    }

    /**
     * Loads the next page of the quest's games; an initial request starts from the first page.
     * The filters offered with the games are handed to onFilters.
     */
    fun loadQuestGames(
        isInitialRequest: Boolean,
        filter: List<QuestGamesFilterFetchParamsItem>? = null,
        onFilters: (com.cydedor.data.repository.quest.games.QuestFiltersData?) -> Unit = {},
    ) {
        val state = _questViewState.value
        val questUuid = state.questLobby?.questUuid ?: return
        // Only one games request runs at a time. A next-page request after the last page is
        // ignored; an initial request goes ahead unless a load is running.
        if (state.areGamesLoading || (!isInitialRequest && !state.hasMoreGames)) return
        // After page 2 has loaded, the next request asks for page 3.
        val page = if (isInitialRequest) 0 else state.gamesPage + 1
        // Set before the request starts, so a call made while it runs stops at the guard above.
        _questViewState.update { it.copy(areGamesLoading = true) }
        execute(
            errHandler = { _questViewState.update { it.copy(areGamesLoading = false) } },
            block = { getQuestGamesUseCase.execute(QuestGamesFetchParams(questUuid, page, filter = filter)) }
        ) { result ->
            if (result.isSuccess) {
                val data = result.data
                onFilters(data.filters)
                // gamesPage moves only on success, so a failed page is asked for again on the next
                // call. With totalPages 3, more follow after page 1 (2 < 3) but not after page 2
                // (3 < 3 is false). A response without pagination ends paging.
                _questViewState.update {
                    it.copy(
                        areGamesLoading = false,
                        games = (if (isInitialRequest) emptyList() else it.games) + data.games.orEmpty(),
                        gamesPage = page,
                        hasMoreGames = data.pagination?.let { p -> page + 1 < p.totalPages } ?: false
                    )
                }
            } else {
                _questViewState.update { it.copy(areGamesLoading = false) }
            }
        }
    }
}
