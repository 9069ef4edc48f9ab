/*
 * Pairs a dialog type with the reward it refers to, which may be null.
 */
package com.cydedor.casino.ui.quest.store

import com.cydedor.casino.ui.quest.dialog.DialogType
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards

internal data class QuestStoreDialogState(
    val type: DialogType,
    val reward: QuestAvailableRewards?,
)
