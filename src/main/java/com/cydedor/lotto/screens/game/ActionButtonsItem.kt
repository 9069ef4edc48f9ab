/*
 * Renders a lazy grid cell with three buttons of equal width (random, save, top favorite) and a
 * spacer below them, and passes each click to the view model. The random button also has a config
 * action that opens the randomizer dialog. Save and top-favorite clicks first check the login flag
 * on the stored view state. If the user is not logged in, they call the login callback instead of
 * the view model.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.lotto.LottoViewModel
import com.cydedor.lotto.LottoViewState

/**
 * Holds the view state, view model and login callback given at construction. The click handlers
 * read the login flag from this stored viewState object when they run.
 */
class ActionButtonsItem(
    private val viewState: LottoViewState,
    private val model: LottoViewModel,
    private val launchLogin: () -> Unit
) : LazyGridViewItem {

    @Composable
    override fun LazyGridItemScope.Content() {
        Column(
            Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Weight 1f on each of the three buttons splits the width that is left after 4.dp of
            // side padding and two 8.dp gaps evenly among them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The random button gets the current randomizer setting from the view state. Its
                // config action opens the dialog, and its click asks the view model for new
                // numbers.
                ButtonRandom(
                    Modifier.weight(1f),
                    viewState.randomizer,
                    onConfig = { toggleRandomizerDialog(model) },
                    onClick = { randomizeNumbers(model) })

                ButtonSave(
                    modifier = Modifier.weight(1f),
                    onClick = { saveCombinationOrLogin(viewState, model, launchLogin) })

                ButtonTopFavorite(
                    modifier = Modifier.weight(1f),
                    onClick = { useTopFavoriteOrLogin(viewState, model, launchLogin) }
                )
            }
            // Adds 10.dp of empty space under the button row, before the next grid item.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
            )
        }
    }

    /**
     * Always passes true, so this only ever asks for the dialog to be shown.
     */
    private fun toggleRandomizerDialog(lottoViewModel: LottoViewModel) {
        lottoViewModel.toggleRandomizerDialog(true)
    }

    private fun randomizeNumbers(lottoViewModel: LottoViewModel) {
        lottoViewModel.randomizeNumbers()
    }

    // Saving a combination requires a logged-in user
    private fun saveCombinationOrLogin(
        uiState: LottoViewState,
        lottoViewModel: LottoViewModel,
        launchLogin: () -> Unit
    ) {
        // The branches exclude each other: when logged out, the login callback runs and
        // saveCombination is not called at all.
        if (uiState.isUserLoggedIn) {
            lottoViewModel.saveCombination()
        } else {
            launchLogin()
        }
    }

    // Using the top favorite requires a logged-in user
    private fun useTopFavoriteOrLogin(
        uiState: LottoViewState,
        lottoViewModel: LottoViewModel,
        launchLogin: () -> Unit
    ) {
        // Same check as for saving: when logged out, only the login callback runs and the top
        // favorite is not applied.
        if (uiState.isUserLoggedIn) {
            lottoViewModel.useTopFavorite()
        } else {
            launchLogin()
        }
    }


}
