package com.cydedor.sportbet.ui.home

import kotlinx.coroutines.flow.Flow

/**
 * Source of the search result list: sport and competition headers with their matches.
 */
interface SearchMatchesDataFlow {
    fun getMatchesFlow(): Flow<List<OfferItem>>
}
