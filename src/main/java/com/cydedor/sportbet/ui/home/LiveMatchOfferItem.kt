/*
 * Live-match row wrapping one sport offer, keyed by twice the offer's hash, with no inner
 * elements.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer

data class LiveMatchOfferItem(
    val sportOffer: SportOffer
) : OfferItem {

    override fun itemKey(): Int {
        return sportOffer.hashCode() * 2
    }

    override fun contentType(): Int {
        return 7
    }

    override fun innerElements(): List<OfferItem>? {
        return null
    }
}
