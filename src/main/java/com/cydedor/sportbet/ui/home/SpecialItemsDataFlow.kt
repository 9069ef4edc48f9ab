package com.cydedor.sportbet.ui.home

import kotlinx.coroutines.flow.Flow

/**
 * Source of the special sections of the sport menu, rebuilt on each refresh.
 */
interface SpecialItemsDataFlow {
    fun observeRefresh(): Flow<List<OfferItem>>
}
