/*
 * Renders the action-button row of a lazy grid cell by reading the current UI state and passing
 * it, together with the view model's callbacks, to ActionButtons.
 */
package com.cydedor.lucky6.ui.screens.game

import com.cydedor.lucky6.viewModel.Lucky6UIState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.lucky6.ui.screens.game.views.ActionButtons
import com.cydedor.lucky6.viewModel.Lucky6ViewModel

internal class ActionButtonsItem(
    private val viewModel: Lucky6ViewModel,
    private val isActive: Boolean,
    private val snackbarHostState: SnackbarHostState,
    private val launchLogin: () -> Unit,
    private val state: State<Lucky6UIState>
) {

    /**
     * Reads state.value during composition, so the buttons recompose whenever the UI state
     * changes. The selected count is the size of the draft ticket's selected balls, so three
     * picked balls give 3.
     */
    @Composable
    fun renderItem(scope: LazyGridItemScope) {
        ActionButtons(
            selectedNumbersCount = state.value.draftTicket.selectedBalls.size,
            numbersGameMode = isActive,
            snackbarHostState = snackbarHostState,
            isLoggedIn = state.value.isUserLoggedIn,
            randomizeBalls = viewModel::randomizeBalls,
            saveCombination = viewModel::saveCombination,
            playMy6 = viewModel::playMy6,
            launchLogin = launchLogin
        )
    }

}
