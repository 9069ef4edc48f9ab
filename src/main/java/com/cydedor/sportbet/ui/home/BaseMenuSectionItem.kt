/*
 * Defines the abstract contract for menu rows built around a SportOffer. Subclasses report
 * selection, favourite and expansion state, supply nested items, fold themselves into a
 * MenuSportFilter, and draw their own Compose row.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.runtime.Composable
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.models.MenuSportFilter

abstract class BaseMenuSectionItem(val sportOffer: SportOffer) : OfferItem {

   abstract val isFavourite: Boolean
   abstract fun multiSelectionType(): SelectionMode
   abstract val isExpandable: Boolean
   abstract val isSelected: Boolean
   abstract suspend fun innerItemsAdapter(): List<OfferItem>?
   abstract fun updateMenuFilter(filter: MenuSportFilter, toggledChild: ChildMenuSectionItem? = null): MenuSportFilter

   abstract val imageUrl: String

   @Composable
   abstract fun Content(click: (SportOffer) -> Unit, toggleFavourite: (SportOffer) -> Unit)
}
