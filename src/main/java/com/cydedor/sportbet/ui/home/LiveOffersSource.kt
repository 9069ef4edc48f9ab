/*
 * Gives subclasses live offers behind a ten-second window. Within it, loads read the backend
 * cache; after it, they call the API first. resetCache forces the API path.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.dump
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.models.offer.OfferType
import java.util.Date

abstract class LiveOffersSource(private val sportBetBackend: SportBetBackend) : LiveMatchesDataFlow {

    /**
     * Zero means nothing has been fetched yet. It is set only when a response carries items.
     */
    private var lastFetchTimeMillis = 0L

    private val cacheTtlMillis = 10000

    override fun resetCache() {
        lastFetchTimeMillis = 0L
    }

    protected suspend fun loadLiveOffers(
        filter: SportOfferFilter
    ): List<SportOffer>? {
        if (!isCacheExpired()) {
            // An empty sportIds list makes first() throw here, outside the try.
            return sportBetBackend.getFromCache(filter.sportIds.first())?.filter { it.offerType == OfferType.LIVE }
        }
        dump("LIVE_OFFER: API ishod")
        return try {
            fetchFromApi(filter)
            // The fetched items are not returned. The result is read from the backend cache
            // instead.
            sportBetBackend.getFromCache(filter.sportIds.first())?.filter { it.offerType == OfferType.LIVE }

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun fetchFromApi(
        filter: SportOfferFilter
    ): List<SportOffer>? {

        val request = SportsRequest(
            sportOfferFilter = stripStagingFields(filter),
            nextPath = "/matches"
        )

        val response = sportBetBackend.getInnerOffer(
            request
        )
        return response?.items?.also {
            lastFetchTimeMillis = Date().time
        }
    }

    private fun isCacheExpired(): Boolean {
        val now = Date().time
        // The comparison is strict: after a fetch at 1000 ms, 11000 ms still uses the cache and
        // 11001 ms fetches again.
        return now - lastFetchTimeMillis > cacheTtlMillis
    }
}
