/*
 * Routes clicks on an expandable sport section header to the view model, which clears selections
 * and expands the section. Favourite taps are accepted by Content but do nothing here.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class ExpandableMenuItemContent(
    private val item: ExpandableMenuSectionItem,
    private val sportSectionsViewModel: SportSectionsViewModel
) {

    private fun onSportOfferClicked(
        sportSectionsViewModel: SportSectionsViewModel,
        parentItem: ExpandableMenuSectionItem,
        sportOffer: SportOffer
    ) {
        // Selections are cleared first, so a click on an already selected header leaves it
        // collapsed rather than re-expanding it.
        sportSectionsViewModel.resetSelections()

        // After the reset, expandSportSection runs only if the item was not selected.
        if (!parentItem.isSelected) {
            sportSectionsViewModel.expandSportSection(parentItem)
        }
    }

    /**
     * No-op used to satisfy the toggleFavourite parameter of Content.
     */
    private fun ignoreSportOffer(sportOffer: SportOffer) {}

    @Composable
    fun LazyItemScope.renderExpandableItem() {
        item.Content(
            click = { sportOffer -> onSportOfferClicked(sportSectionsViewModel, item, sportOffer) },
            toggleFavourite = { sportOffer -> ignoreSportOffer(sportOffer) }
        )
    }
}
