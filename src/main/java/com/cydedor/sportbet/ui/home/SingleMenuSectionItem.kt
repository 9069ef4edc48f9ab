/*
 * Represents a sport-menu entry for a single sport offer that selects on its own, cannot expand,
 * is never a favourite and has no inner items.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.models.MenuSportFilter

data class SingleMenuSectionItem(
    val item: SportOffer,
    val selected: Boolean = false,
    val sectionType: HomeSection = HomeSection.SPECIAL
) : ParentMenuSectionItem(item) {

    override val isSelected: Boolean
        get() = selected

    override fun multiSelectionType(): SelectionMode {
        return SelectionMode.SINGLE_SELECT
    }

    override fun sectionType(): HomeSection {
        return sectionType
    }

    override val isFavourite: Boolean
        get() = false

    override fun innerElements(): List<OfferItem>? {
        return null
    }

    override suspend fun innerItemsAdapter(): List<OfferItem>? {
        return null
    }

    override fun copyMarkSelected(
        selectedSportOffer: SportOffer?,
        selectedChildren: List<Long>?
    ): ParentMenuSectionItem {
        // Selection is decided by == against the inherited sportOffer, so marking one entry
        // returns unselected copies for all non-equal entries.
        return if (selectedSportOffer == sportOffer) {
            this.copy(selected = true)
        } else {
            this.copy(selected = false)
        }
    }

    override fun updateMenuFilter(
        filter: MenuSportFilter,
        toggledChild: ChildMenuSectionItem?
    ): MenuSportFilter {
        // Positional copy; for competitionIds [7, 9] the filter gets [7], and it gets null when
        // the filter or its ids are missing or empty.
        return filter.copy(
            sportOffer,
            -1,
            sportOffer.filter?.competitionIds?.firstOrNull()?.let { listOf(it) },
            sportOffer.filter
        )
    }

    override val isExpandable: Boolean
        get() = false
}
