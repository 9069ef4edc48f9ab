package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.SportOffer
import kotlinx.coroutines.flow.Flow

/**
 * Source of the favourite live matches, one inner list per sport.
 */
interface FavoritesFataFlow {
    fun observeFavoriteOffers(): Flow<List<List<SportOffer>?>?>
}
