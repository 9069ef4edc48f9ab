/*
 * Keeps quest store screen state in one StateFlow of QuestStoreViewState that the UI observes. A
 * reward is selected first and then claimed through the use case. The claim's outcome clears the
 * selection and sets a response dialog, which stays until clearResponseDialog resets it.
 */
package com.cydedor.casino.ui.quest.store

import android.util.Log

import com.cydedor.casino.ui.quest.dialog.DialogType
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards
import com.cydedor.data.repository.quest.store.QuestClaimRewardFetchParams
import com.cydedor.data.usecase.quest.store.ClaimQuestRewardUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class QuestStoreViewModel @Inject constructor(
    val claimQuestRewardUseCase: ClaimQuestRewardUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    private val _questStoreViewState = MutableStateFlow(QuestStoreViewState())
    internal val questStoreViewState: StateFlow<QuestStoreViewState> = _questStoreViewState

    fun setSelectedReward(reward: QuestAvailableRewards) {
        _questStoreViewState.update { it.copy(selectedReward = reward) }
    }

    fun unselectReward() {
        _questStoreViewState.update { it.copy(selectedReward = null) }
    }

    fun claimReward(
        reward: QuestAvailableRewards,
        questUuid: String,
        setReloadQuestAvailableRewards: () -> Unit
    ) {
        // A missing reward uuid is sent as an empty string, and a missing level is sent as 0.
        execute(block = {
            val claimRewardFetchParams =
                QuestClaimRewardFetchParams(
                    questUuid,
                    reward.uuid.orEmpty(),
                    reward.level ?: 0
                )
            val result = claimQuestRewardUseCase.execute(
                claimRewardFetchParams
            )

            if (result.isSuccess()) {
                // Maps the server status to a dialog type; for example "REWARD_ALREADY_CLAIMED"
                // gives REDEEMED, while "INSUFFICIENT_FUNDS", "REWARD_NOT_FOUND" and any unknown
                // status all give ERROR.
                val dialogType = when (result.data.status) {
                    "OK" -> DialogType.SUCCESS
                    "REWARD_ALREADY_CLAIMED" -> DialogType.REDEEMED
                    "INSUFFICIENT_FUNDS", "REWARD_NOT_FOUND" -> DialogType.ERROR
                    else -> DialogType.ERROR
                }
                // The dialog takes its reward from the current selection in state, not from the
                // reward argument; it is read from the old state before the same copy sets the
                // selection to null.
                _questStoreViewState.update {
                    it.copy(
                        selectedReward = null,
                        showResponseDialog = QuestStoreDialogState(dialogType, it.selectedReward)
                    )
                }
                // Runs only when the call itself succeeded, even if the status mapped to ERROR; a
                // failed call never triggers a reload.
                setReloadQuestAvailableRewards()
            } else {
                _questStoreViewState.update {
                    it.copy(
                        selectedReward = null,
                        showResponseDialog = QuestStoreDialogState(DialogType.ERROR, it.selectedReward)
                    )
                }
                // Logs the data source message when the error is a DataSourceError, and a fixed
                // fallback text otherwise.
                Log.d("ERROR", (result.error as? UIError.DataSourceError)?.errorMessage ?: "Quest claim reward error")
            }
        })
    }

    /**
     * Also drops any selection, so both fields return to their defaults.
     */
    fun clearResponseDialog() {
        _questStoreViewState.update { it.copy(showResponseDialog = null, selectedReward = null) }
    }
}
