/*
 * Shows the quest progress sheet from state.questProgress, which must be non-null here or the !!
 * throws. The first action ends the socket, navigates to the quest, hides progress and finishes
 * the activity; the second only hides progress.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("UNUSED_PARAMETER")
internal class QuestProgressSheetContent(
    private val state: CasinoGameWithHeaderViewState,
    private val activity: CasinoGameWebViewWithHeaderActivity,
    private val navigateToQuest: () -> Unit
) {
    @Composable
    fun ColumnScope.renderQuestProgressSheet() {
        QuestProgressSheet({ casinoGameViewModelOf(activity).endSocket(); navigateToQuest(); casinoGameViewModelOf(activity).showQuestProgress(false); activity.finish() },
            { casinoGameViewModelOf(activity).showQuestProgress(false) },
            state.questProgress!!)
    }
}
