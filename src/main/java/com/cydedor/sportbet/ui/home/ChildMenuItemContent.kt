/*
 * Builds the click and favourite handlers for one child entry of a menu section and hands them to
 * that child's own Content composable. A click toggles the child's selection under its parent
 * through SportSectionsViewModel. A favourite tap either calls onLogin or toggles the competition
 * favourite, depending on isFavourite. All state lives in the view model, so this class only
 * routes events.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class ChildMenuItemContent(
    private val childMenuItem: ChildMenuSectionItem,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val parentItem: BaseMenuSectionItem,
    private val isFavourite: Boolean,
    private val onLogin: () -> Unit
) {

    private fun onChildOfferClicked(
        sportSectionsViewModel: SportSectionsViewModel,
        child: ChildMenuSectionItem,
        parentItem: BaseMenuSectionItem,
        innerSportOffer: SportOffer
    ) {
        // Both the child and its parent are passed so the view model can resolve the selection in
        // the context of that parent section.
        sportSectionsViewModel.toggleChildSelection(child, parentItem)
    }

    private fun onChildFavouriteClicked(
        isFavourite: Boolean,
        onLogin: () -> Unit,
        sportSectionsViewModel: SportSectionsViewModel,
        innerFavorite: SportOffer
    ) {
        // When isFavourite is true the tap is redirected to onLogin and the view model is not
        // touched; only a false flag toggles the favourite, keyed by the offer's id.
        if (isFavourite) {
            onLogin()
        } else {
            sportSectionsViewModel.toggleCompetitionFavourite(innerFavorite.id)
        }
    }

    /**
     * The AnimatedVisibilityScope receiver means this must be called from inside an
     * AnimatedVisibility content block, as ChildMenuVisibilityContent does.
     */
    @Composable
    fun AnimatedVisibilityScope.renderChildItem() {
        childMenuItem.Content(
            click = { sportOffer -> onChildOfferClicked(sportSectionsViewModel, childMenuItem, parentItem, sportOffer) },
            toggleFavourite = { sportOffer -> onChildFavouriteClicked(isFavourite, onLogin, sportSectionsViewModel, sportOffer) }
        )
    }
}
