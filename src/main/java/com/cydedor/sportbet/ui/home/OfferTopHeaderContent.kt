/*
 * Renders the top of the sports offer list, giving the offer header the current game config and
 * the first item from the home offer view state.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import kotlin.jvm.internal.Ref

class OfferTopHeaderContent(
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val gameConfigurationsViewModel: GameConfigurationsViewModel,
    private val gameConfig: Ref.ObjectRef<GameConfig?>,
    private val onFirstItemClick: () -> Unit,
    private val uiState: State<*>,
) {

    @Composable
    fun Content(scope: LazyItemScope) {
        // gameConfig.element is a plain reference read at each recomposition, so changing it alone
        // does not trigger a redraw; the cast throws unless uiState holds a HomeOfferViewState.
        OfferTopHeaderItem(
            sportsOfferViewModel,
            sportSectionsViewModel,
            gameConfigurationsViewModel,
            sportsOfferViewModel,
            gameConfig.element,
            (uiState.value as SportsOfferViewModel.HomeOfferViewState).firstItem,
            onFirstItemClick
        )
    }
}
