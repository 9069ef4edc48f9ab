/*
 * Holds the reward awaiting a claim and the response dialog to show; both default to null.
 */
package com.cydedor.casino.ui.quest.store

import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards

internal data class QuestStoreViewState(
    val selectedReward: QuestAvailableRewards? = null,
    val showResponseDialog: QuestStoreDialogState? = null,
)
