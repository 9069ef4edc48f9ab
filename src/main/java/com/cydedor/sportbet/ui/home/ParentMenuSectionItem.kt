/*
 * Base for top-level menu sections built from a sport offer. Each one is keyed by the offer's hash
 * and is rendered as a special row or a sport row, depending on its section type. Its icon address
 * is derived from the offer's page offer type. Subclasses supply the section type and a copy that
 * marks the selection.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.runtime.Composable
import com.cydedor.dto.sportoffer.SportOffer

abstract class ParentMenuSectionItem(rootItem: SportOffer) : BaseMenuSectionItem(rootItem) {

    override fun itemKey(): Int {
        return sportOffer.hashCode()
    }

    override fun contentType(): Int {
        return 11
    }

    @Composable
    override fun Content(
        click: (SportOffer) -> Unit,
        toggleFavourite: (SportOffer) -> Unit
    ) {
        if (sectionType() == HomeSection.SPECIAL) {
            FilterMenuSpecialRowItem(this, onSelect = { click(it) })
        } else {
            SportBetFilterMenuSportRowItem(sportOfferItem = this, selectSport = click)
        }
    }

    override val imageUrl: String get() {
        val pageOfferType = sportOffer.pageOfferType
        if (pageOfferType != null) {
            if (pageOfferType == "MATCHES_OFFER") {
                val ids = sportOffer.filter.competitionIds
                // For MATCHES_OFFER, the first competition id picks a league icon; with no ids,
                // the generic matches-offer icon is used.
                return ids.firstOrNull()?.let {
                    "https://cdn.sportsbook.example/public/img2023/most_popular_leagues_comps/comp_${ids.firstOrNull()}.svg"
                } ?: "https://cdn.sportsbook.example/public/img2023/svgs/ssportMATCHES_OFFER.svg"
            } else {
                return "https://cdn.sportsbook.example/public/img2023/svgs/ssport${pageOfferType}.svg"
            }
        }
        return ""
    }

    abstract fun sectionType(): HomeSection
    abstract fun copyMarkSelected(
        selectedSportOffer: SportOffer?,
        selectedChildren: List<Long>?
    ): ParentMenuSectionItem
}
