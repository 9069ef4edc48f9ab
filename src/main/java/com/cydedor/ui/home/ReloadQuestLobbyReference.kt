/*
 * Turns a lobby reload request on the quest view model into a no-argument callback.
 */
package com.cydedor.ui.home

import com.cydedor.casino.ui.quest.QuestViewModel

class ReloadQuestLobbyReference(private val viewModel: QuestViewModel) {
    fun reload() {
        viewModel.setReloadQuestLobby()
    }
}
