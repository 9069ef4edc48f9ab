/*
 * Turns a progress reload request on the quest view model into a no-argument callback.
 */
package com.cydedor.ui.home

import com.cydedor.casino.ui.quest.QuestViewModel

class ReloadQuestProgressReference(private val viewModel: QuestViewModel) {
    fun reload() {
        viewModel.setReloadQuestProgress()
    }
}
