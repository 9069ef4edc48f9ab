/*
 * Converts a ranking response into rank data with no nulls. Missing numbers become zero and
 * missing text becomes empty. The currency comes from MarketConfig rather than the response, and
 * nested tickets go through the ticket mapper.
 */
package com.cydedor.data.repository.betrace.ranking

import com.cydedor.data.Mapper
import com.cydedor.data.repository.betrace.BetRaceTicketResponseMapper
import com.cydedor.data.service.model.betrace.BetRaceRankResponse
import com.cydedor.data.support.MarketConfig

class BetRaceRankResponseMapper(
    val marketConfig: MarketConfig,
    val betRaceTicketResponseMapper: BetRaceTicketResponseMapper
): Mapper<BetRaceRankResponse, BetRaceRankData> {
    override fun map(input: BetRaceRankResponse): BetRaceRankData {
        // The order is not defaulted, so 3 becomes "3." and null becomes "null.". A missing ticket
        // list becomes an empty list.
        return BetRaceRankData(
            lcMemberId = input.lcMemberId ?: 0,
            username = input.username ?: "",
            order = "${input.order}.",
            prize = input.prize ?: 0.0,
            totalOdd = input.totalOdd ?: 0.0,
            points= input.points ?: 0.0,
            moreTickets = input.moreTickets ?: 0,
            activePlayers = input.activePlayers ?: 0,
            daysToEnd = input.daysToEnd ?: 0,
            totalPlayers = input.totalPlayers ?: 0,
            status = input.status ?: "",
            currency = marketConfig.currency,
            ticketItems = input.ticketItems?.map { betRaceTicketResponseMapper.map(it) } ?: emptyList()
        )
    }
}
