/*
 * An immutable snapshot of the quest details screen, which starts hidden on the games tab, with
 * both lists null until their first successful load.
 */
package com.cydedor.casino.ui.quest.details

import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.quest.details.QuestCheckpointData

data class QuestDetailsViewState(
    val showQuestDetails: Boolean = false,
    val selectedTab: QuestDetailsTab = QuestDetailsTab.GAMES,
    val playedGames: List<CasinoGame>? = null,
    val checkpoints: List<QuestCheckpointData>? = null,
)
