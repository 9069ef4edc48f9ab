/*
 * Converts a network predefined-ticket response into PredefinedTicketData, replacing most missing
 * values with defaults: 0 for ids and counts, 0.0 for amounts, an empty string for text and an
 * empty list for collections. Each match becomes a MatchItemData, and each of its odds becomes an
 * OddItem. A match's selected odd is found by comparing the match's short result description with
 * the short names of its odds.
 */
package com.cydedor.data.repository.jackpotmillionaire.data

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.jackpotmillionaire.network.model.PredefinedTicketResponse
import com.cydedor.data.utility.toDateHoursMinutesSecondsDotsWithVerticalLine

class JackpotMillionaireTicketResponseMapper :
    Mapper<PredefinedTicketResponse, PredefinedTicketData> {
    override fun map(input: PredefinedTicketResponse): PredefinedTicketData {
        return PredefinedTicketData(
            id = input.id ?: 0,
            roundId = input.roundId ?: 0,
            totalRows = input.totalRows ?: 0,
            fixedStake =  input.fixedPayInAmount ?: 0.0,
            fixedPayout = input.fixedPayOutAmount ?: 0.0,
            matchList = input.matches?.map { match ->
                val oddsList = match.odds?.map { odd ->

                    OddItem(
                        specialOddValue = odd.specialOddValue,
                        value = odd.bettingSubGameOdds ?: "",
                        shortName = odd.bettingSubGameName ?: "",
                        description = odd.bettingSubGameDescription ?: "",
                        subGameId = odd.bettingSubGameId ?: 0L,
                        gameId = odd.bettingGameId ?: 0L
                    )

                }
                // The selected odd is the one whose short name matches the match result
                val selectedOddId = if (match.shortResultDesc != null && oddsList != null) {
                    // Takes the first odd whose short name equals the result. For example, result
                    // "B" with odds named "A", "B" and "C" yields the subGameId of the second odd.
                    // If no name matches, the result is null.
                    oddsList.firstOrNull { it.shortName == match.shortResultDesc }?.subGameId
                } else {
                    // The selection is null when the match has no result description or no odds
                    // list.
                    null
                }
                // A missing competition id becomes 0 in the image path. A missing time gives an
                // empty formatted date and a startTimeMillis of 0. The scores stay nullable.
                MatchItemData(
                    id = match.id ?: 0L,
                    matchNumber = match.matchNumber ?: 0,
                    imageUrl = "https://cdn.sportsbook.example/static/images/flags/16x11/comp_${match.competition?.id?.toInt() ?: 0}.jpg",
                    leagueName = match.competition?.name ?: "",
                    startTimeMillis = match.time ?: 0L,
                    formatedDateTime = match.time?.toDateHoursMinutesSecondsDotsWithVerticalLine()
                        ?: "",
                    homeTeam = match.home ?: "",
                    awayTeam = match.visitor ?: "",
                    homeScore = match.homeResult,
                    awayScore = match.visitorResult,
                    odds = oddsList ?: emptyList(),
                    selectedOddId = selectedOddId
                )
            } ?: emptyList(),
        )
    }
}
