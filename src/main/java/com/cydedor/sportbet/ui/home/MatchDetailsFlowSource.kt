/*
 * Turns each incoming match filter into a backend request for the match's inner offer, then
 * converts each returned holder into a flat list of offer rows. offersFlow drives the requests.
 * buildRowItems does the conversion and reads only the holder's first item. Both steps run on the
 * supplied coroutine context.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.common_data.network.safeRetryWithEmit
import com.cydedor.dto.sportoffer.OddsGroup
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

/**
 * Implementation of [MatchDetailsDataFlow] that loads the inner offer of a match
 * and turns its odds groups into [SubGameHeaderItem] / [SubGameRowItem] rows.
 */
class MatchDetailsFlowSource(
    private val backend: SportBetBackend,
    private val coroutineContext: CoroutineContext,
): MatchDetailsDataFlow {

    private fun buildRowItems(holder: SportOfferHolder): List<OfferItem> {
        val shownGroups = mutableSetOf<OddsGroup>()
        val list = mutableListOf<OfferItem>()
        // Groups are built here only when the first item has no groups but does have odds;
        // otherwise its own groups, possibly null, are used as is.
        val childGroups =
            if (holder.items.firstOrNull()?.oddsGroup?.isNullOrEmpty() == true && holder.items.firstOrNull()?.odds?.isNotEmpty() == true) {
                // No groups delivered: build one group per game from the flat odds list
                val data = holder.items.firstOrNull()?.odds
                // distinct keeps first-appearance order, so odds for games A, B, A give group A
                // with two odds and group B with one.
                val gameIds = data?.map { odd -> odd.game.id }?.distinct()
                gameIds?.map {
                    val game = data?.firstOrNull { odd -> odd.game.id == it }?.game
                    val oddsByGame = data!!.filter { odd -> odd.game.id == it }
                    val oddGroup = OddsGroup()
                    oddGroup.groupName = game?.name
                    oddGroup.odds = oddsByGame
                    // This is empty only when the group has no odds, which cannot happen here
                    // because each id came from an odd.
                    oddGroup.groupId = (oddsByGame.firstOrNull()?.id ?: "").toString()
                    oddGroup
                } ?: emptyList()
            } else {
                holder.items.firstOrNull()?.oddsGroup
            }

        // Groups with no odd above 1.0 are dropped whole. The first odd of a group adds a header
        // and its row, with a margin cell before the row for HANDICAP or after it for MARGIN.
        // Later odds in that group add only rows.
        childGroups?.filter { it?.odds?.any { odds -> odds.value > 1.0 } == true }?.forEachIndexed { groupIndex, it ->
                it?.odds?.forEachIndexed { oddIndex, odd ->
                    if (shownGroups.contains(it)) {
                        list.add(SubGameRowItem(odd))
                    } else {
                        shownGroups.add(it)
                        list.add(SubGameHeaderItem(odd.game, it))

                        if (odd.game.specialOddValueType == "HANDICAP")
                            list.add(SubGameMarginCell(odd))

                        list.add(SubGameRowItem(odd))

                        if (odd.game.specialOddValueType == "MARGIN")
                            list.add(SubGameMarginCell(odd))
                    }
                }
            }

        return list
    }

    override fun offersFlow(filter: Flow<SportOfferFilter>): Flow<List<OfferItem>> {
        return flow<SportOfferHolder> {
            // collect handles filters one at a time, so the next request starts only after the
            // previous one finishes.
            filter.map {
                SportsRequest(sportOfferFilter = it, nextPath = "/match-by-id")
            }.collect { sportsRequest ->
                safeRetryWithEmit { backend.getInnerOffer(sportsRequest) }
            }
        }.map { buildRowItems(it) }.flowOn(coroutineContext)
    }
}
