/*
 * Lazy-list item that shows the step indicator after a 16 dp gap. It takes the current step from
 * the view-state and sends step taps to the view model's updateStep. Its hot flag follows whether
 * the personal info is valid.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PageInfoItem(
    private val model: ActivateClubViewModel,
    private val srState: State<ActivateClubViewState>
) {

    @Composable
    fun LazyItemScope.content() {
        Spacer(Modifier.height(16.dp))
        val state = srState.value
        PageInfoRowActivateClub(
            step = state.activateClubSRStep,
            onStepClick = model::updateStep,
            hot = state.personalInfo.isValid
        )
    }
}
