/*
 * Offer-list tab for a game configuration, keyed by the hash of its sub-game id list, with no
 * inner elements.
 */
package com.cydedor.sportbet.ui.home

data class GameConfigTabItem(
    val subGamesIds: List<Long>,
    val gameConfigName: String,
    val isClientCompleteOffer: Boolean = false
) : OfferItem {

    override fun itemKey(): Int {
        return subGamesIds.hashCode()
    }

    override fun contentType(): Int {
        return 8
    }

    override fun innerElements(): List<OfferItem>? {
        return null
    }
}
