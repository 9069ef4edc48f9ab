/*
 * Handles clicks on a top level offer entry of the home menu. One offer type navigates to a
 * separate screen; every other offer clears current selections and, if the entry was not already
 * selected, either expands it or selects it alone depending on isExpandable. Favourite taps are
 * ignored.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class OfferItemContent(
    private val item: BaseMenuSectionItem,
    private val homeNavController: NavHostController,
    private val sportSectionsViewModel: SportSectionsViewModel
) {

    private fun onOfferClicked(homeNavController: NavHostController, sportSectionsViewModel: SportSectionsViewModel, parentItem: BaseMenuSectionItem, sportOffer: SportOffer) {
        // Compared as a plain string; for example an offer with pageOfferType
        // PREDEFINED_TICKETS_CUSTOM navigates to the PREDEFINED_TICKETS route and leaves
        // selections unchanged.
        if (sportOffer.pageOfferType == "PREDEFINED_TICKETS_CUSTOM") {
            homeNavController.navigate("PREDEFINED_TICKETS")
        } else {
            // Because the reset happens before the check, clicking a selected entry only deselects
            // it, acting as a toggle.
            sportSectionsViewModel.resetSelections()

            if (!parentItem.isSelected) {
                // Expandable entries open their child list, while others become the single
                // selected entry.
                if (parentItem.isExpandable) {
                    sportSectionsViewModel.expandSpecialSectionItem(parentItem)
                } else {
                    sportSectionsViewModel.selectSingleSelection(parentItem)
                }
            }
        }
    }

    private fun ignoreOffer(sportOffer: SportOffer) {}

    @Composable
    fun LazyItemScope.renderItem() {
        item.Content(
            click = { sportOffer -> onOfferClicked(homeNavController, sportSectionsViewModel, item, sportOffer) },
            toggleFavourite = { sportOffer -> ignoreOffer(sportOffer) }
        )
    }
}
