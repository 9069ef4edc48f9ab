/*
 * Wraps a sport offer as a header entry of content type 4 with no nested items, keyed by the
 * offer's hash.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer

data class SportHeaderItem(val sportOffer: SportOffer) : OfferItem {
    override fun contentType(): Int {
        return 4
    }

    override fun itemKey(): Int {
        return sportOffer.hashCode()
    }

    override fun innerElements(): List<OfferItem>? {
        return null
    }
}
