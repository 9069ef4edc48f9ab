package com.cydedor.sportbet.ui.home

import kotlinx.coroutines.flow.Flow

/**
 * Source of the sport headers of the offer.
 */
interface SportsDataFlow {
    val sportHeaders: Flow<List<SportHeaderItem>?>
}
