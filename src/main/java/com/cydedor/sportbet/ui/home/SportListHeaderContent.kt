/*
 * Renders a sport header row from the item's sport id, its name and the game name of its first
 * valid odd.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.common_data.network.sportbet.getValidFirstOdd

class SportListHeaderContent(
    private val item: OfferItem?,
) {

    @Composable
    fun Content(scope: LazyItemScope) {
        // A null item passes the cast and yields all-null arguments; any other OfferItem type
        // throws.
        item as SportHeaderOfferItem?
        SportListHeaderItem(
            item?.sportOffer?.sport?.id,
            item?.sportOffer?.sport?.name,
            item?.sportOffer?.getValidFirstOdd()?.game?.name
        )
    }
}
