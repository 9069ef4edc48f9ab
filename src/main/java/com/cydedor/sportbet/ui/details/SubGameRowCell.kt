/*
 * Draws one sub-game row in a lazy grid. The offer item is cast to SubGameRowItem and passed with
 * the sport offer and both view models to SubGameHorizontalCell.
 */
package com.cydedor.sportbet.ui.details

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.SubGameRowItem
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

class SubGameRowCell(
    private val item: OfferItem,
    private val offer: SportOffer,
    private val gameConfigurationsViewModel: GameConfigurationsViewModel,
    private val ticketViewModel: TicketViewModel,
) {

    @Composable
    fun renderRow(scope: LazyGridItemScope) {
        with(scope) {
            // The item must be a SubGameRowItem, or the cast throws ClassCastException. The grid
            // scope is the receiver, so the cell can use grid-item modifiers.
            SubGameHorizontalCell(
                item as SubGameRowItem,
                offer,
                gameConfigurationsViewModel,
                ticketViewModel,
            )
        }
    }
}
