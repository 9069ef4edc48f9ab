/*
 * Wraps a sport offer as a header entry of content type 10 with no nested items.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer

data class SportHeaderOfferItem(val sportOffer: SportOffer) : OfferItem {
    override fun contentType(): Int {
        return 10
    }

    /**
     * Keyed by the sport alone, so offers for the same sport share a key.
     */
    override fun itemKey(): Int {
        return sportOffer.sport.hashCode()
    }

    override fun innerElements(): List<OfferItem>? {
        return null
    }
}
