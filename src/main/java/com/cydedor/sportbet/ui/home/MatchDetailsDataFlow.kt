package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOfferFilter
import kotlinx.coroutines.flow.Flow

/**
 * Source of the rows of one match's detail offer, rebuilt for each filter.
 */
interface MatchDetailsDataFlow {
    fun offersFlow(filter: Flow<SportOfferFilter>): Flow<List<OfferItem>>
}
