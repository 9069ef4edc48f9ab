/*
 * Rebuilds the live betting state from fresh matches and jackpots, unless a match is opened.
 * Within one state update it loads sports and default markets, then either replaces the offer or
 * merges it with the one already shown. The sports list follows the sports present in the offer,
 * and each sport's priority odds are fetched.
 */
package com.cydedor.livebet

import com.cydedor.models.livebet.LiveBetJackpotResponse
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.SportItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class RefreshLiveMatches(private val model: LiveBetViewModel) {

    suspend fun combine(matches: List<LiveBetMatch>, jackpots: List<LiveBetJackpotResponse>) {
        // An opened match blocks the whole refresh.
        if (model._liveViewState.value.openedMatchId != null) return

        // 1 when matches are visible or the draft ticket has rows: the current offer is merged instead of replaced
        val sportCounter =
            if (model._visibleMatchIds.value.isNotEmpty() || model.liveBetDraftTicketFeature.liveBetDraftTicket.liveBetRows.isNotEmpty()) 1 else 0

        model._liveViewState.update { current ->
            for (match in matches) {
                // Sets each incoming match's jackpot in place from the repository.
                match.jackpot = model.liveBetJackpotRepository.jackpotForMatch(match.id)
            }

            // A failed sports request counts as no sports.
            val fetchedSports = try {
                model.liveMatchRepository.getSportItems(model.localeSettings.locale.language)
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<SportItem>()
            }

            // Only on the first load is the first fetched sport selected, or SportItem(0) if none
            // was fetched. After that the current selection stays.
            val defaultSport =
                if (current.sports.isEmpty()) fetchedSports.firstOrNull() ?: SportItem(0) else current.selectedSport

            val defaultGames = model.liveMatchRepository.getDefaultGames()
            val newSelectedMarket = current.selectedMarket.toMutableMap()
            // Defaults fill only sports that have no chosen market, and non-numeric ids are
            // skipped.
            fetchedSports.forEach { sport ->
                val gameId = defaultGames[sport.id]?.toIntOrNull()
                if (gameId != null && !newSelectedMarket.containsKey(sport.id)) newSelectedMarket[sport.id] =
                    gameId
            }

            val detailsGames = model.liveMatchRepository.getDefaultDetailsGames()
            val currentMatchesById = matches.associateBy { it.id }
            val currentOfferIds = current.offer.map { it.id }.toSet()
            // Each shown match takes its fresh version but keeps the old order of odds. For
            // example, old odds [1,2] and fresh odds [2,3] give [old 1, fresh 2, fresh 3]. Shown
            // matches that are absent from the fresh list stay.
            val mergedOffer =
                current.offer.map { offerMatch -> currentMatchesById[offerMatch.id]?.also { newMatch -> newMatch.odds = offerMatch.odds.map { marketOdd -> newMatch.odds.firstOrNull { it.gameId == marketOdd.gameId } ?: marketOdd } + newMatch.odds.filter { newOdd -> offerMatch.odds.none { it.gameId == newOdd.gameId } } } ?: offerMatch }
            val newMatches = matches.filter { it.id !in currentOfferIds }
            // Merging appends unseen fresh matches after the shown ones.
            val newOffer = if (sportCounter == 0) matches else mergedOffer + newMatches

            val currentSportIds = newOffer.map { it.sportId }.toSet()
            val fetchedSportsById = fetchedSports.associateBy { it.id }

            // Merging keeps cached sports that are still in the offer, refreshed from the fetched
            // data, then appends fetched sports for new ids.
            val newSports = if (sportCounter != 0) {
                val mergedSports =
                    current.sports.filter { it.id in currentSportIds }.map { cached -> fetchedSportsById[cached.id] ?: cached }
                val cachedSportIds = current.sports.map { it.id }.toSet()
                val additionalSports =
                    (currentSportIds - cachedSportIds).mapNotNull { fetchedSportsById[it] }
                mergedSports + additionalSports
            } else {
                fetchedSports.filter { it.id in currentSportIds }
            }

            // Groups the offer per sport; matches whose sport is not in newSports are left out.
            val offerMapPerSport = newSports.associate { s ->
                s.id to newOffer.filter { it.sportId == s.id }
            }

            // Sports are fetched one after another on IO. A failure gives that sport an empty
            // list.
            val sportMatchesDeferredMap = newSports.associate { sportItem ->
                sportItem.id to withContext(Dispatchers.IO) {
                    FetchPriorityOdds(this@RefreshLiveMatches.model, sportItem).invoke()
                }.getOrElse { emptyList() }
            }

            current.copy(
                offer = newOffer,
                sports = newSports,
                offerBySport = offerMapPerSport,
                jackpots = jackpots,
                showGamePicker = current.showGamePicker,
                priorityOdds = sportMatchesDeferredMap,
                savedGames = detailsGames,
                selectedMarket = newSelectedMarket,
                selectedSport = defaultSport,
                defaultGames = defaultGames,
                widgetState = WidgetState.SUCCESS
            )
        }
    }
}
