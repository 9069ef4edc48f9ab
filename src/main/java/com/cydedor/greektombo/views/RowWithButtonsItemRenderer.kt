package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

/**
 * Row of selection controls for a lazy list item. The three lambda parameters are ignored;
 * everything is read from the state and view model.
 */
internal class RowWithButtonsItemRenderer(
    private val viewModel: GreekTomboViewModel,
    private val state: State<GreekTomboViewState>,
    private val launchLogin: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // State is read on every call, so the row follows the latest combination and login status.
        // Saving and using a saved entry both require login; otherwise the login callback runs
        // instead.
        RowWithButtonsItem(
            numbersForSelection = state.value.numbersForSelection,
            selectedNumbers = state.value.combination,
            typeOfSelectedNumbers = state.value.selectedNumberOfBalls,
            randomNumber = RandomNumberReference(viewModel),
            randomPick = { viewModel.onRandomPickClick() },
            useLastSaved = {
                if (state.value.isUserLoggedIn)
                    viewModel.onUseLastSavedClick()
                else launchLogin()
            },
            save = {
                if (state.value.isUserLoggedIn)
                    viewModel.onSaveClick()
                else launchLogin()
            }
        )
    }
}
