/*
 * Fills the row of selection buttons from the view state and wires each button to the view model.
 * The save and use-last-saved actions send users who are not logged in to the login flow instead.
 */
package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

@Composable
internal fun RowWithButtonsItemRenderer(
    viewModel: GreekTomboViewModel,
    state: State<GreekTomboViewState>,
    launchLogin: () -> Unit
) {
    RowWithButtonsItem(
        numbersForSelection = state.value.numbersForSelection,
        combination = state.value.combination,
        selectedNumber = state.value.selectedNumberOfBalls,
        onNumberSelected = RandomNumberReference(viewModel)::selectNumber,
        onRandomPick = { viewModel.onRandomPickClick() },
        onUseLastSaved = {
            if (state.value.isUserLoggedIn)
                viewModel.onUseLastSavedClick()
            else launchLogin()
        },
        onSave = {
            if (state.value.isUserLoggedIn)
                viewModel.onSaveClick()
            else launchLogin()
        }
    )
}
