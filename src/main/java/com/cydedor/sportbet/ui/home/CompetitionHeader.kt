/*
 * Header row for one competition in the offer list, wrapping a sport offer with its match rows and
 * deriving a display name and logo URL.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer

data class CompetitionHeader(
    val sportOffer: SportOffer,
    var matches: List<OfferItem>? = null,
    private val name: String? = null
) : OfferItem {

    val displayName get() = name ?: sportOffer.name ?: ""

    fun buildLogoUrl(sportIdOverride: Int? = null): String {
        // The override wins; otherwise unnamed headers use the offer id, and named ones use the
        // sport id or, if absent, the offer id.
        return "https://cdn.sportbook.example/public/img2023/most_popular_leagues_comps/comp_${sportIdOverride ?: (if (name == null) sportOffer.id else sportOffer.sport?.id ?: sportOffer.id)}.svg"
    }

    override fun innerElements(): List<OfferItem>? {
        return matches
    }

    override fun itemKey(): Int {
        return sportOffer.hashCode()
    }

    override fun contentType(): Int {
        return 2
    }
}
