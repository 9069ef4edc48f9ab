/*
 * Turns each non-null set of favourite match ids into live offers grouped by sport. Each set is
 * collected in turn and sends one request, so the next set is handled only after that request
 * returns. flowOn runs this work on the supplied context.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.sportbet.SelectedMatchesFilter
import com.cydedor.common_data.network.sportbet.SelectedSportsFilter
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.common_data.network.sportbet.SubGamesFilter
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.models.offer.OfferType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class FavoritesOffersFlow(
    val sportBetBackend: SportBetBackend,
    private val coroutineContext: CoroutineContext
) : FavoritesFataFlow {
    override fun observeFavoriteOffers(): Flow<List<List<SportOffer>?>?> = flow {
        // Null favourite sets are skipped; an empty set emits an empty list without a request.
        sportBetBackend.favoritesFilter.filter { it != null }.collect { favs ->
            if (favs == null) return@collect
            if (favs.isEmpty()) {
                emit(emptyList())
                return@collect
            }
            // Keeps the current filter, restricted to the favourite live matches
            val filterHolder = SportOfferFilter().builder(
                sportBetBackend.sportBetFilter.value.copy(
                    offerType = OfferType.LIVE,
                    selectedSportsFilter = SelectedSportsFilter(),
                    selectedLiveSportsFilter = SelectedSportsFilter(),
                    subGamesFilter = SubGamesFilter(),
                    selectedMatchesFilter = SelectedMatchesFilter(favs)
                )
            )

            // The filter above reads sportBetFilter.value once per favourite set, so a later
            // change to that filter applies only when the favourites emit again.
            val request = SportsRequest(
                sportOfferFilter = stripStagingFields(filterHolder),
                nextPath = "/matches"
            )

            // A null response or null items gives an empty list. groupBy keeps the order in which
            // sports first appear, so items with sport ids 3, 1, 3 become [[a, c], [b]].
            val result =
                sportBetBackend.getInnerOffer(request)?.items?.filterNotNull()?.groupBy { it.sport.id }?.entries?.map { it.value }
                    ?: emptyList()
            emit(result)
        }

    }.flowOn(coroutineContext)

}
