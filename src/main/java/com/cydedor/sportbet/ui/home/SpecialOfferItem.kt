/*
 * Wraps a sport offer as a list entry of content type 1 with optional nested items and an image
 * URL.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer

data class SpecialOfferItem(val sportOffer: SportOffer, val innerItems: List<OfferItem>? = null) : OfferItem {
    override fun contentType(): Int {
        return 1
    }

    override fun itemKey(): Int {
        return sportOffer.hashCode()
    }

    fun getImageUrl(): String {
        // Empty without a page offer type; a matches offer uses its first competition id, throwing
        // if there is none, and other types embed the type itself.
        return if (sportOffer.pageOfferType != null) {
            if (sportOffer.pageOfferType.equals("MATCHES_OFFER")) {
                "https://cdn.sportbook.example/public/img2023/most_popular_leagues_comps/comp_" + sportOffer.filter.competitionIds.first() + ".svg"
            } else {
                "https://cdn.sportbook.example/public/img2023/svgs/ssport" + sportOffer.pageOfferType + ".svg"
            }
        } else {
            ""
        }
    }


    override fun innerElements(): List<OfferItem>? {
        return innerItems
    }
}
