/*
 * Builds the click and favourite handlers for a child entry that belongs to an expandable sport
 * section, and passes them to the child's Content composable. A click toggles the child's
 * selection against its expandable parent. A favourite tap either calls onLogin or toggles the
 * competition favourite by offer id, depending on isFavourite. The view model holds all resulting
 * state.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class SportChildMenuItemContent(
    private val childMenuItem: ChildMenuSectionItem,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val parentItem: ExpandableMenuSectionItem,
    private val isFavourite: Boolean,
    private val onLogin: () -> Unit
) {

    private fun onSportChildClicked(
        sportSectionsViewModel: SportSectionsViewModel,
        child: ChildMenuSectionItem,
        parentItem: ExpandableMenuSectionItem,
        innerSportOffer: SportOffer
    ) {
        // This uses toggleSportChildSelection with an ExpandableMenuSectionItem parent, distinct
        // from toggleChildSelection used for other parent types.
        sportSectionsViewModel.toggleSportChildSelection(child, parentItem)
    }

    private fun onSportChildFavouriteClicked(
        isFavourite: Boolean,
        onLogin: () -> Unit,
        sportSectionsViewModel: SportSectionsViewModel,
        innerFavorite: SportOffer
    ) {
        // A true isFavourite routes the tap to onLogin only; the favourite is toggled solely when
        // the flag is false.
        if (isFavourite) {
            onLogin()
        } else {
            sportSectionsViewModel.toggleCompetitionFavourite(innerFavorite.id)
        }
    }

    /**
     * Requires an AnimatedVisibilityScope receiver, so it can only be called inside an
     * AnimatedVisibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.renderSportChildItem() {
        childMenuItem.Content(
            click = { sportOffer -> onSportChildClicked(sportSectionsViewModel, childMenuItem, parentItem, sportOffer) },
            toggleFavourite = { sportOffer -> onSportChildFavouriteClicked(isFavourite, onLogin, sportSectionsViewModel, sportOffer) }
        )
    }
}
