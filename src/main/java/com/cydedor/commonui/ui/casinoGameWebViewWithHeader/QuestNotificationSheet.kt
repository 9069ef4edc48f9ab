/*
 * Shows the quest notification dialog, with its title and description taken from the view state.
 * Dismissing only hides the dialog. The other action hides it, calls navigateToQuest and then
 * finishes the activity, which leaves the game screen.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("UNUSED_PARAMETER")
internal class QuestNotificationSheet(
    private val state: CasinoGameWithHeaderViewState,
    private val activity: CasinoGameWebViewWithHeaderActivity,
    private val navigateToQuest: () -> Unit
) {
    @Composable
    fun ColumnScope.renderQuestNotificationSheet() {
        QuestNotificationDialog(state.questNotificationDialogTitle,
            state.questNotificationDialogDescription,
            { casinoGameViewModelOf(activity).hideQuestNotificationDialog() },
            { casinoGameViewModelOf(activity).hideQuestNotificationDialog(); navigateToQuest(); activity.finish() })
    }
}
