package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer
import kotlinx.coroutines.flow.Flow

/**
 * Source of the live offer: the cached offers of every loaded sport, the items of the selected
 * live sport, and a cache reset for filter changes.
 */
interface LiveMatchesDataFlow {
    val liveOffers: Flow<List<List<SportOffer>?>?>
    val liveItems: Flow<List<LiveMatchOfferItem>>
    fun resetCache()
}
