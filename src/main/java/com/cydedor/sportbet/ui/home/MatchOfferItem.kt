/*
 * Match row for one sport offer, keyed by the offer's hash.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer

data class MatchOfferItem(
    val sportOffer: SportOffer
) : OfferItem {

    /**
     * As a body property it is not part of equals, hashCode or copy.
     */
    var loadMore = true

    override fun itemKey(): Int {
        return sportOffer.hashCode()
    }

    override fun contentType(): Int {
        return 3
    }

    override fun innerElements(): List<OfferItem>? {
        return null
    }
}
