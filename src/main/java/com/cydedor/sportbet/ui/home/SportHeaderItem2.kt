/*
 * Renders a plain sport header row in a search list from the item's sport name and id; the item
 * must be a SportHeaderOfferItem or the cast throws.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SportHeaderItem2(private val item: OfferItem) {
    @Composable
    fun LazyItemScope.renderItem() {
        SimpleSearchSportHeaderItem(
            (item as SportHeaderOfferItem).sportOffer.sport.name,
            item.sportOffer.sport.id
        )
    }
}
