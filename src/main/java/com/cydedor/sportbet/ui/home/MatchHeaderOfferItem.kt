/*
 * Header row for one competition, built from a sport offer, optionally flagged as a special group
 * with sub-game names.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer

data class MatchHeaderOfferItem(
    val sportOffer: SportOffer,
    val isSpecialGroupHeader: Boolean = false,
    val subGameNames: List<String> = emptyList()
) : OfferItem {

    val leagueIconUrl: String
        get() = "https://cdn.sportsbook.example/static/images/flags/16x11/comp_${sportOffer.competition.id}.jpg"

    override fun itemKey(): Int {
        // The key sums competition, special-group and sport hashes, so headers matching on all
        // three share a key.
        return sportOffer.competition.hashCode() + sportOffer.specialMatchGroupId.hashCode() + sportOffer.sport.hashCode()
    }

    override fun contentType(): Int {
        return 5
    }

    override fun innerElements(): List<OfferItem>? {
        return null
    }
}
