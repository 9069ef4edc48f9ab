/*
 * Draws a horizontal margin cell showing the special odd value of an offer item in a lazy grid.
 */
package com.cydedor.sportbet.ui.details

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.SubGameMarginCell

class SpecialOddMarginCell(private val item: OfferItem) {

    @Composable
    fun renderSpecialOdd(scope: LazyGridItemScope) {
        // Throws ClassCastException unless the item is a SubGameMarginCell, so only such items may
        // be routed here.
        val marginItem = item as SubGameMarginCell
        HorizontalSubGameMarginCell(marginItem.odd.specialOddValue)
    }
}
