/*
 * Lazy-list item that picks the form for the current step in the view-state. PERSONAL shows the
 * personal-info content. ADDITIONAL shows the additional-info content and gives it a callback that
 * clears focus through the supplied FocusManager.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

internal class StepContentItem(
    private val model: ActivateClubViewModel,
    private val srState: State<ActivateClubViewState>,
    private val focusManager: FocusManager
) {

    @Composable
    fun LazyItemScope.content() {
        when (srState.value.activateClubSRStep) {
            ClubMemberType.PERSONAL -> ActivateClubSrPersonalInfoContent(
                model = model,
            )

            ClubMemberType.ADDITIONAL -> ActivateClubSrAdditionalInfoContent(
                model = model,
            ) { clearFocus(focusManager) }
        }
    }

    private fun clearFocus(focusManager: FocusManager) {
        focusManager.clearFocus()
    }
}
