/*
 * Draws a sub-game header in a lazy grid by casting the stored offer item to SubGameHeaderItem.
 */
package com.cydedor.sportbet.ui.details

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.SubGameHeaderItem

class SubGameHeaderCell(
    private val item: OfferItem,
) {

    @Composable
    fun renderHeader(scope: LazyGridItemScope) {
        // The cast throws ClassCastException for any other OfferItem type.
        with(scope) { SubGameHorizontalHeader(item as SubGameHeaderItem) }
    }
}
