/*
 * Keeps the quest details screen state in one StateFlow and changes it only through copy-based
 * updates. Tab and visibility changes update it directly. Checkpoint history and played games are
 * loaded through their use cases inside the inherited execute, and each is written only when its
 * result reports success. Each update replaces just its own field, so the two loads can finish in
 * either order without overwriting each other.
 */
package com.cydedor.casino.ui.quest.details

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.casino.GetCasinoLastPlayedGamesUseCase
import com.cydedor.data.usecase.quest.details.GetQuestCheckpointHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class QuestDetailsViewModel @Inject constructor(
    val getPlayedGamesUseCase: GetCasinoLastPlayedGamesUseCase,
    val getQuestCheckpointHistoryUseCase: GetQuestCheckpointHistoryUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {
    /**
     * Only this class writes the state, and screens read it through the read-only view below.
     */
    private val _questDetailsViewState: MutableStateFlow<QuestDetailsViewState> =
        MutableStateFlow(QuestDetailsViewState())
    internal val questDetailsViewState: StateFlow<QuestDetailsViewState> =
        _questDetailsViewState

    fun changeTab(tabType: QuestDetailsTab) {
        if (_questDetailsViewState.value.selectedTab != tabType) {
            _questDetailsViewState.update {
                it.copy(
                    selectedTab = tabType
                )
            }
        }
    }

    fun getQuestCheckpointHistory(questUuid: String) {
        execute(block = {
            val result = getQuestCheckpointHistoryUseCase.execute(questUuid)
            if (result.isSuccess) {
                // A failed result leaves the earlier checkpoints in place, or null if no load has
                // succeeded yet.
                _questDetailsViewState.update {
                    it.copy(
                        checkpoints = result.data
                    )
                }
            }
        })
    }

    fun getQuestPlayedGames() {
        execute(block = {
            val result = getPlayedGamesUseCase.execute()
            if (result.isSuccess) {
                // update applies the copy atomically, so a checkpoint write that lands at the same
                // time is not lost.
                _questDetailsViewState.update {
                    it.copy(
                        playedGames = result.data
                    )
                }
            }
        })
    }

    fun hideQuestDetails() {
        _questDetailsViewState.update {
            it.copy(showQuestDetails = false)
        }
    }

    fun showQuestDetails() {
        _questDetailsViewState.update {
            it.copy(showQuestDetails = true)
        }
    }
}
